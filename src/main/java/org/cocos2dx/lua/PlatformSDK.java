/*
 * Bridges a Lua game running on Android to a third-party master SDK, turning each login, payment,
 * role report, update check and exit request from the game into SDK calls and sending the results
 * back as pipe-separated strings through LuaJavaBridge.pushPlatformFunc. All state is held in
 * static fields, so the class acts as one process-wide session. The usual order is init for device
 * and version data, then initSDK, then loginSDK. After that, submitUserInfo caches role data that
 * payForVcoin reads later. Activity lifecycle events are forwarded to the SDK only while masterSDK
 * is non-null, and it stays null when the debug resource is "1".
 */
package org.cocos2dx.lua;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.yd.lib.csmaster.sdk.YdMasterSDK;
import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.callback.CSMasterUpdateCallback;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.user.CSMasterCpUserInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import sjxxlyibao.cs.R;

public class PlatformSDK {

    static private String TAG = "shenjie";

    private static boolean mShowExit = false;
    private static String appName = null;

    /**
     * Role and guild details are cached here by submitUserInfo and reused by later SDK calls.
     * Before the first report the strings are null and the numbers are 0.
     */
    private static int mJob = 0;
    private static int mSex = 0;//1男,2女
    private static String mJobName = null;
    private static String  mDeviceId=null;

    /**
     * The role and zone identity below is also sent to the SDK by payForVcoin, so a payment made
     * before any submitUserInfo sends nulls here.
     */
    private static String mRoleId = null;
    private static String mRoleName = null;
    private static String mRoleLevel = null;
    private static String mZoneId = null;
    private static String mZoneName = null;


    private static String mGuildName = null;
    private static String mRoleTotalMoney = null;
    private static String mRoleFirstMoney = null;
    private static int mGuildId = 0;
    private static int mGuildTitle = 0;
    private static String mGuildTitleName = null;
    private static int mRoleVipLevel = 0;

    private static long mRoleCreateTime = 0;
    private static long mRoleLvUpTime = 0;


   /**
    * Read only once, inside init, so it must be assigned before init runs; if it is null or empty
    * there, a generated UUID becomes the device id.
    */
   public static String oaid=null;
    /**
     * Set by onLogin and cleared by onLogout or a successful logoutSDK. While it is true, loginSDK
     * replays the cached user instead of calling the SDK.
     */
    private static boolean isLogin = false;
    private static String mUMengToken = null;

    private static boolean isInit = false;
    /**
     * Assigned by both init and initSDK. The no-argument lifecycle forwarders and the callback
     * toasts all use this activity.
     */
    private static Activity mainActivity = null;

    /**
     * Stays null when the debug resource is "1" and again after an exit; every guarded method
     * below then does nothing.
     */
    private static YdMasterSDK masterSDK;


    /**
     * Non-null only after a successful login. Payment, gift code, role report and update check all
     * return silently while it is null.
     */
    private static CSMasterGotUserInfo mUserInfo;

    /**
     * Collects package, version and device data and sends it to Lua as one "onInit|..." message,
     * then starts battery and network monitoring. It does not touch the SDK.
     */
    public static void init(final Activity sActivity) {
        mainActivity=sActivity;
        // A package name that ends with any of the listed channel suffixes stops initialization
        // after showing a dialog. In that case onInit is never sent and monitoring never starts.
        String packageName = sActivity.getPackageName();
        // 这些渠道后缀的包名不允许使用本初始化流程
        if (packageName.endsWith("nearme.gamecenter") || packageName.endsWith("vivo") || packageName.endsWith("lenovo") || packageName.endsWith("huawei")
                || packageName.endsWith("coolpad") || packageName.endsWith("mi") || packageName.endsWith("qihoo") || packageName.endsWith("aligames")
                || packageName.endsWith("am") || packageName.endsWith("mz") || packageName.endsWith("nubia") || packageName.endsWith("debug1")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(sActivity);
            builder.setTitle("包名异常");
            builder.setMessage("包名异常：" + packageName);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            builder.show();
            Log.i("shenjie", "包名异常");
            return;
        }
        // If the package lookup throws, both values stay empty strings and the onInit message
        // still goes out with empty version fields.
        String versionName = "";
        String versionCode = "";
        try {
            PackageInfo pi = sActivity.getPackageManager().getPackageInfo(sActivity.getPackageName(), 0);
            versionName = pi.versionName;
            versionCode = pi.versionCode + "";
        } catch (Exception e) {
        }

        // 获取游戏信息
        appName = sActivity.getString(R.string.app_name);
        String platformid = sActivity.getString(R.string.platform_id);
        String deviceOs = Build.VERSION.RELEASE;
        String deviceVender = Build.MANUFACTURER;
        // 没有oaid时使用生成的UUID
        mDeviceId=oaid;
        // Calls YileUtil.getUUID with AppActivity.instance rather than sActivity, so that static
        // instance must already be set.
        if (mDeviceId==null||mDeviceId.equals("")) {
            mDeviceId=YileUtil.getUUID(AppActivity.instance);
        }
        String deviceType = Build.MODEL;
        String isDebug = sActivity.getString(R.string.debug);
        String flag = sActivity.getString(R.string.flag);

        // platformid is written into both the first and the second field. Example:
        // "onInit|7|7|11|Maker|id|Model|1.0|5|0|x" when platform id is 7 and version code is 5.
        LuaJavaBridge.pushPlatformFunc("onInit|" + platformid + "|" + platformid + "|" + deviceOs + "|" + deviceVender + "|"
                + mDeviceId + "|" + deviceType + "|" + versionName + "|" + versionCode + "|" + isDebug + "|" + flag);

        Log.d(TAG, "初始化成功");

        // These calls are reached only after the package check passes.
        AppActivity.instance.monitorBatteryState();
        AppActivity.instance.monitorNetworkState();

        Log.d(TAG, "设置电池、网络状态成功");
    }
    public static void initUMToken(String umengtoken) {
        mUMengToken = umengtoken;

    }
    /*
    初始化sdk
     */
    public static void initSDK(final Activity sActivity){
        // The SDK is set up only when the debug resource is not exactly "1"; with "1" masterSDK
        // stays null and all SDK-backed features are skipped.
        mainActivity=sActivity;
        String isDebug = sActivity.getString(R.string.debug);
        if (!isDebug.equals("1")) {
            masterSDK = YdMasterSDK.getInstance();
            // The auto-login callback is registered before initGameActivity and onCreate, so it is
            // already in place when initialization runs.
            masterSDK.setAutoLoginCallBack(loginCallBack);
            masterSDK.initGameActivity(mainActivity);
            masterSDK.onCreate(mainActivity);
            masterSDK.setFloatViewSwitchAccountListener(mainActivity,switchCallback);
        }

    }
    /**
     * A null activity is ignored.
     */
    public static void loginSDK(final Activity sActivity){
        if (sActivity != null) {
            // When already logged in, the cached user is replayed with only three fields (name,
            // token, timestamp). The SDK-driven onLogin sends six fields, including channel,
            // quit-UI flag and age.
            if (isLogin) {
                LuaJavaBridge.pushPlatformFunc("onLogin|" + mUserInfo.getUserName() + "|" + mUserInfo.getToken() + "|"
                        + mUserInfo.getTimestamp());
            }else{
                // The SDK login is posted to the UI thread. The result arrives through
                // loginCallBack, which calls onLogin or onLogout.
                sActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    if (masterSDK!=null){
                        masterSDK.login(sActivity,loginCallBack);
                    }
                    }
                });

            }
        }

    }
    public static void reloginSDK(Activity sActivity){

    }

    /**
     * Delegates to AppActivity.instance and ignores sActivity.
     */
    public static void checkCanPermission(Activity sActivity,int requestCode){
        AppActivity.instance.checkCanPermission(requestCode);
    }


    /*
    复制到剪贴板
     */
    public static void copyClipboard(final Activity sActivity,String content){
        // If the clipboard service is unavailable, cm is null and the content is silently dropped.
        ClipboardManager cm = (ClipboardManager) sActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        if (cm!=null){
            cm.setPrimaryClip(mClipData);
        }

    }

    /*
    进入等待场景
     */
    public static void enterWaitingScene() {
        LuaJavaBridge.pushPlatformFunc("onEnterWaiting|true");
    }


    /**
     * Records the session and sends "onLogin|name|token|timestamp|channel|flag|age". It
     * dereferences masterSDK, so it relies on initSDK having created it.
     */
    public static void onLogin(final CSMasterGotUserInfo userInfo) {
        isLogin = true;
        mUserInfo = userInfo;
        String via = masterSDK.getChannelName();
        String age = "" + userInfo.getAge();
        // The flag is 0 when the SDK reports its own quit UI and 1 otherwise. For example, with a
        // quit UI: "onLogin|u|t|123|ch|0|18".
        if (masterSDK.hadPlatformQuitUI()) {
            LuaJavaBridge.pushPlatformFunc("onLogin|" + mUserInfo.getUserName() + "|" + mUserInfo.getToken() + "|"
                    + mUserInfo.getTimestamp() + "|" + via + "|0" + "|" + age);
        } else {
            LuaJavaBridge.pushPlatformFunc("onLogin|" + mUserInfo.getUserName() + "|" + mUserInfo.getToken() + "|"
                    + mUserInfo.getTimestamp() + "|" + via + "|1" + "|" + age);
        }
    }

    /**
     * Called from both login callbacks when the failure code is one of the two handled values. Lua
     * is then told "onLogout|".
     */
    public static void onLogout() {
        isLogin = false;
        mUserInfo = null;
        LuaJavaBridge.pushPlatformFunc("onLogout|");
    }


    /**
     * Logs out through the SDK on the UI thread. On success only the Java-side session is cleared:
     * unlike onLogout, no message is pushed to Lua. A failure leaves the state unchanged.
     */
    public static void logoutSDK(final Activity sActivity){
        if (masterSDK != null) {
            sActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    masterSDK.logout(sActivity, new CSMasterCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            isLogin = false;
                            mUserInfo = null;
                            Toast.makeText(sActivity, "注销成功:", Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onFailed(CSMasterErrorInfo csMasterErrorInfo) {
                        }
                    });
                }
            });
        }
    }

    /**
     * Ends the process. Only when the game has not shown its own exit UI and the SDK has one does
     * the SDK dialog decide; otherwise the exit happens at once.
     */
    static void showExit(final Activity sActivity, final boolean hasShowExit) {

        // When the user cancels the SDK dialog, nothing happens and the game keeps running.
        if ((!hasShowExit) && (masterSDK != null) && masterSDK.hadPlatformQuitUI()) {
            masterSDK.quit(sActivity, new CSMasterQuitCallBack() {
                @Override
                public void quit() {
                    // The SDK is destroyed before the activity finishes and the process exits, so
                    // it can release its resources while the activity is still valid.
                    masterSDK.destroySDK(sActivity);
                    sActivity.finish();
                    masterSDK = null;
                    System.exit(0);
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            Log.i(TAG, "使用游戏的退出UI已经确定了");
            // 结束所有activity，关闭进程
            if (masterSDK!=null){
                // On this path the SDK is destroyed only if it was initialized; finish and
                // System.exit run either way.
                masterSDK.destroySDK(sActivity);
            }
            sActivity.finish();
            masterSDK = null;
            System.exit(0);
        }
    }



    /**
     * Builds a payment request from the Lua JSON plus the cached role and zone data, then starts
     * the SDK payment on the UI thread. It requires a logged-in user and an initialized SDK.
     */
    public static void payForVcoin(final Activity sActivity, final JSONObject jsonObject){
        if (mUserInfo != null && masterSDK != null) {
            sActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The value is discarded; the call only makes a missing "orderId" throw
                        // JSONException, which aborts the payment before anything reaches the SDK.
                        jsonObject.getString("orderId");
                        String callBackUrl = jsonObject.optString("curl");
                        String name = jsonObject.optString("goodsName");
                        String name1 = jsonObject.optString("goodsName1");
                        String id = jsonObject.optString("id");
                        // The opt readers never throw. A missing key gives "" for strings and 0
                        // for ints, so an absent price is sent as amount "0".
                        int ratio = jsonObject.optInt("ratio");
                        int price = jsonObject.optInt("price");
                        int number = jsonObject.optInt("count");
                        String productName = jsonObject.optString("productName");
                        String extra = jsonObject.optString("extra");

                        CSMasterCpPayInfo payInfo = new CSMasterCpPayInfo();
                        CSMasterCpUserInfo.Builder userBuild = new CSMasterCpUserInfo.Builder();

                        // The VIP level comes from the last submitUserInfo, turned into a string
                        // (3 becomes "3"). The balance is always "0".
                        userBuild.setRoleName(mRoleName)
                                .setRoleId(mRoleId)
                                .setUserName(mUserInfo.getUserName())
                                .setGameLevel(mRoleLevel)
                                .setVipLevel(""+mRoleVipLevel)
                                .setBalance("0");
                        payInfo.setCpUserInfo(userBuild.build());
                        // 回调地址
                        payInfo.setDeveloperUrl(callBackUrl);
                        // 金额
                        payInfo.setAmount("" + price);
                        payInfo.setRatio(ratio);
                        // 商品名称
                        payInfo.setProductName(name);
                        payInfo.setProductNameNoCount(name1);
                        // 商品ID
                        payInfo.setProductId(id);
                        // 应用名称
                        payInfo.setAppName(appName);
                        // 游戏分区ID
                        payInfo.setZoneId(mZoneId);
                        // 游戏分区名
                        payInfo.setZoneName(mZoneName);
                        // The terminal id is the device id chosen in init: the oaid, or the
                        // generated UUID.
                        payInfo.setTerminalId(mDeviceId);
                        payInfo.setExtraData(extra);
                        payInfo.setProductNameNoCount(productName);
                        payInfo.setCount(number);

                        // Success sends "onPay|1" and failure sends "onPayCancel|0" to Lua, each
                        // with a toast.
                        masterSDK.doPayBySDK(sActivity, payInfo, new CSMasterCallBack<Bundle>() {
                            @Override
                            public void onSuccess(final Bundle result) {
                                LuaJavaBridge.pushPlatformFunc("onPay|1" );
                                Toast.makeText(sActivity,"支付成功:" + result.get("key_order_id"),Toast.LENGTH_LONG).show();
                            }
                            @Override
                            public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                                LuaJavaBridge.pushPlatformFunc("onPayCancel|0" );
                                Toast.makeText(sActivity,"支付失败:" + masterErrorInfo.getErrorMsg(),Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    /*
    礼券
    */
    public static void submitGiftCode(final Activity sActivity, final String code) {
        // Forwarded only after login and SDK setup; otherwise the code is dropped with no reply to
        // Lua.
        if (mUserInfo != null && masterSDK != null) {
            sActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    masterSDK.submitGiftCode(sActivity,code);
                }
            });
        }
    }

    /**
     * Caches the role data from Lua and reports it to the SDK under the action chosen by subType.
     * The cached fields are reused by payForVcoin.
     */
    public static void submitUserInfo(final Activity sActivity,final JSONObject jsonObject){
        if(mUserInfo != null && masterSDK != null){
            sActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The get readers throw on a missing key, and the fields are assigned one
                        // after another. A key missing halfway leaves the earlier static fields
                        // already overwritten and nothing reported.
                        int subType = jsonObject.getInt("subType");
                        mJob =	jsonObject.getInt("job");
                        mJobName = jsonObject.getString("jobName");
                        mSex =	jsonObject.getInt("sex");
                        mRoleVipLevel =	jsonObject.getInt("vipLevel");
                        mGuildName=jsonObject.getString("guildName");
                        mGuildId= jsonObject.getInt("guildId");
                        mGuildTitle=jsonObject.getInt("guildTitle");
                        mGuildTitleName=jsonObject.getString("guildTitleName");
                        mRoleId = jsonObject.getString("roleId");
                        mRoleName =	jsonObject.getString("roleName");
                        mRoleLevel = jsonObject.getString("roleLevel");
                        mRoleCreateTime =jsonObject.getLong("roleCreateTime");
                        mRoleLvUpTime =	jsonObject.getLong("roleLevelUpTime");
                        mZoneId = jsonObject.getString("zoneId");
                        mZoneName = jsonObject.getString("zoneName");

                        // These four values are optional; a missing key gives an empty string
                        // instead of aborting.
                        mRoleFirstMoney=jsonObject.optString("roleFirstMoney");
                        mRoleTotalMoney=jsonObject.optString("roleTotalMoney");

                        String cpSign=jsonObject.optString("cpSign");
                        String timeStamp=jsonObject.optString("timeStamp");

                        // The gender is "男" only when sex is 1; any other value, 0 included, is
                        // sent as "女". Power is always 0 and the sign mode is always "2".
                        CSMasterPlatformSubUserInfo.Builder info = new CSMasterPlatformSubUserInfo.Builder();
                        info.setPower(0).setProfessionId(mJob)
                                .setProfession(mJobName)
                                .setGuildName(mGuildName)
                                .setGuildId(mGuildId)
                                .setGuildTitleId(mGuildTitle)
                                .setGuildTitleName(mGuildTitleName)
                                .setGender(mSex==1?"男":"女")
                                .setUserName(mUserInfo.getUserName())
                                .setRoleName(mRoleName)
                                .setRoleId(mRoleId)
                                .setGameLevel(mRoleLevel)
                                .setZoneId(mZoneId)
                                .setZoneName(mZoneName)
                                .setRoleFirstMoney(mRoleFirstMoney)
                                .setRoleTotalMoney(mRoleTotalMoney)
                                .setRoleCTime(mRoleCreateTime)
                                .setCpSignMode("2")
                                .setCpTimestamp(timeStamp)
                                .setCpSign(cpSign)
                                .setVipLevel(""+mRoleVipLevel);
                        // Only subTypes 2 to 6 reach the SDK. For example, 3 reports role
                        // creation, while 1 or 7 update the cache and report nothing.
                        switch (subType) {
                            case 2:
                                // 当用户成功选定服务器并点击进入服务器时调用
                                masterSDK.submitUserInfo(sActivity, CSMasterGameAction.ENTER_SERVER, info.build());
                                break;
                            case 3:
                                masterSDK.submitUserInfo(sActivity, CSMasterGameAction.CREATE_ROLE, info.build());
                                break;
                            case 4:
                                // 当用户角色成功升级时调用
                                masterSDK.submitUserInfo(sActivity, CSMasterGameAction.LEVEL_UP, info.build());
                                break;
                            case 5:
                                // 当用户使用对应的游戏角色成功登录游戏时调用
                                masterSDK.submitUserInfo(sActivity, CSMasterGameAction.LOGIN, info.build());
                                break;
                            case 6:
                                // 用户切换帐号或切换游戏角色时调用
                                masterSDK.submitUserInfo(sActivity, CSMasterGameAction.ROLE_LOGOUT, info.build());
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "【-----原始数据错误-----】");
                        e.printStackTrace();
                        Log.e(TAG, "【-----end-----】");
                    }
                }
            });

        }
    }
    private static  void doLoginServer(final Activity sActivity,CSMasterGameAction action){
        if (masterSDK==null) {
            return;
        }
    }

    /**
     * Registered in initSDK for account switches made from the SDK's floating view. Success runs
     * the same onLogin path as a normal login and shows a toast.
     */
    private static CSMasterCallBack<CSMasterGotUserInfo> switchCallback=new CSMasterCallBack<CSMasterGotUserInfo>() {
        @Override
        public void onSuccess(CSMasterGotUserInfo csMasterGotUserInfo) {
            onLogin(csMasterGotUserInfo);
            Log.i(TAG, "切换账号登录成功");
            Toast.makeText(mainActivity, "切换账号登录成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFailed(CSMasterErrorInfo csMasterErrorInfo) {
            // Only the two listed codes clear the session; any other failure code is just logged
            // and leaves the current login in place.
            switch (csMasterErrorInfo.getErrorCode()) {
                //-1000103取消
                case -1000103:
                    onLogout();
                    break;
                //-100101登出
                case -100101:
                    onLogout();
                    break;
                default:
                    break;
            }
            Log.i(TAG, csMasterErrorInfo.getErrorMsg() + csMasterErrorInfo.getErrorCode());
        }
    };

    /**
     * Used for both auto-login and explicit login. Unlike switchCallback, a failure here shows a
     * toast on mainActivity.
     */
    private static CSMasterCallBack<CSMasterGotUserInfo> loginCallBack=new CSMasterCallBack<CSMasterGotUserInfo>() {
        @Override
        public void onSuccess(CSMasterGotUserInfo userInfo) {

            Log.i(TAG, "登录成功：" + userInfo.getToken());
            onLogin(userInfo);
        }

        @Override
        public void onFailed(CSMasterErrorInfo masterErrorInfo) {
            // 会调用注销方法
            switch (masterErrorInfo.getErrorCode()) {
                //-1000103取消
                case -1000103:
                    onLogout();
                    break;
                //-100101登出
                case -100101:
                    onLogout();
                    break;
                default:
                    break;
            }
            // The log line concatenates message and code with no separator.
            Log.i(TAG, masterErrorInfo.getErrorMsg() + masterErrorInfo.getErrorCode());
            Toast.makeText(mainActivity, ""+masterErrorInfo.getErrorMsg(), Toast.LENGTH_LONG).show();
        }
};

    /********************************  SDK生命周期开始  **************************************/
    public static void checkUpdate(final Activity sActivity){
        // The update check needs a logged-in user and an initialized SDK; otherwise Lua gets no
        // "onUpdate" reply.
        if (mUserInfo != null && masterSDK != null) {
            sActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    masterSDK.onCheckUpdate(sActivity,new CSMasterUpdateCallback() {
                        @Override
                        public void checkFinish(boolean bResult) {
                            // The SDK result maps to "onUpdate|1" when an update exists and to
                            // "onUpdate|0" otherwise.
                            if(bResult){
                                Log.e("tag", "有更新");
                                LuaJavaBridge.pushPlatformFunc("onUpdate|1" );
                            }
                            else {
                                Log.e("tag", "没更新");
                                LuaJavaBridge.pushPlatformFunc("onUpdate|0" );
                            }
                        }
                    });
                }
            });
        }
    }
    public static void switchToolBar(final  Activity sActivity,final boolean isShow){
    }

    /**
     * These lifecycle forwarders use mainActivity, so they depend on init or initSDK having stored
     * it; they do nothing when the SDK is off.
     */
    public static void onStart() {
        if (masterSDK != null) {
            masterSDK.onStart(mainActivity);
        }
    }

    public static void onRestart() {
        if (masterSDK != null) {
            masterSDK.onRestart(mainActivity);
        }
    }


    public static void onResume() {
        if (masterSDK != null) {
            masterSDK.onResume(mainActivity);
        }
    }

    /**
     * Unlike the no-argument forwarders, these pass on the activity supplied by the caller.
     */
    public static void onActivityResult(Activity sActivity, int requestCode, int resultCode, Intent data) {
        if (masterSDK != null) {
            masterSDK.onActivityResult(sActivity,requestCode, resultCode, data);
        }
    }

    public static void onNewIntent(Activity sActivity,Intent intent) {
        if (masterSDK != null) {
            masterSDK.onNewIntent(sActivity,intent);
        }
    }


    public static void onSaveInstanceState(Activity sActivity,Bundle outState) {
        if (masterSDK != null) {
            masterSDK.onSaveInstanceState(sActivity, outState);
        }
    }


    public static void onConfigurationChanged(Activity sActivity,Configuration newConfig) {
        if (masterSDK != null) {
            masterSDK.onConfigurationChanged(sActivity, newConfig);
        }
    }

    public static void onPause() {
        if (masterSDK != null) {
            masterSDK.onPause(mainActivity);
        }
    }

    public static void onStop() {
        if (masterSDK != null) {
            masterSDK.onStop(mainActivity);
        }
    }
    public static void onDestroy() {
        if (masterSDK != null) {
            masterSDK.onDestroy(mainActivity);
        }
    }

    /**
     * permissions and grantResults are read as parallel arrays by index.
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,@NonNull int[] grantResults) {

        // Each denied WRITE_EXTERNAL_STORAGE entry sends "onRefuseWrite|1" to Lua. Other
        // permissions are not checked here.
        for (int i = 0; i < permissions.length; i++) {
            if (Objects.equals(permissions[i], Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    LuaJavaBridge.pushPlatformFunc("onRefuseWrite|1");
                    Log.i(TAG, "You denied the permission");
                }
            }
        }
        // The SDK receives every result, granted or not, after the storage check.
        if(masterSDK!=null){
            masterSDK.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }

    }

        /********************************  SDK生命周期结束  **************************************/
}
