// Stand-in for the channel master SDK (sign-in and billing, not rebuilt here). It keeps the name
// of each call it gets, in order, and what it is handed, for a test to read. Sign-in answers with
// the user named by the system property "yd.user", or as cancelled when there is none; payment
// answers unpaid, an update check "no update", and there is no platform quit UI, unless a test
// sets paid, update or platformQuitUI itself. quit keeps its callback for a test to answer.
package com.yd.lib.csmaster.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.callback.CSMasterUpdateCallback;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class YdMasterSDK {

    private static final YdMasterSDK INSTANCE = new YdMasterSDK();

    public final List<String> calls = new ArrayList<>();
    public boolean paid;
    public boolean update;
    public boolean platformQuitUI;

    public CSMasterCallBack<CSMasterGotUserInfo> autoLoginCallBack;
    public CSMasterCallBack<CSMasterGotUserInfo> switchAccountCallBack;
    public CSMasterQuitCallBack quitCallBack;
    public CSMasterCpPayInfo payInfo;
    public CSMasterGameAction action;
    public CSMasterPlatformSubUserInfo subUserInfo;
    public String giftCode;

    public static YdMasterSDK getInstance() {
        return INSTANCE;
    }

    public void setAutoLoginCallBack(CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        calls.add("setAutoLoginCallBack");
        autoLoginCallBack = callBack;
    }

    public void initGameActivity(Activity activity) {
        calls.add("initGameActivity");
    }

    public void setFloatViewSwitchAccountListener(Activity activity, CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        calls.add("setFloatViewSwitchAccountListener");
        switchAccountCallBack = callBack;
    }

    public void login(Activity activity, CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        calls.add("login");
        String user = System.getProperty("yd.user");
        if (user == null || user.isEmpty()) {
            callBack.onFailed(new CSMasterErrorInfo(-1000103, "cancelled"));
        } else {
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            callBack.onSuccess(new CSMasterGotUserInfo(user, UUID.randomUUID().toString(), timestamp, 18));
        }
    }

    public void logout(Activity activity, CSMasterCallBack<String> callBack) {
        calls.add("logout");
        callBack.onSuccess("logout");
    }

    public String getChannelName() {
        return "yd";
    }

    public boolean hadPlatformQuitUI() {
        return platformQuitUI;
    }

    public void quit(Activity activity, CSMasterQuitCallBack callBack) {
        calls.add("quit");
        quitCallBack = callBack;
    }

    public void destroySDK(Activity activity) {
        calls.add("destroySDK");
    }

    public void doPayBySDK(Activity activity, CSMasterCpPayInfo info, CSMasterCallBack<Bundle> callBack) {
        calls.add("doPayBySDK");
        payInfo = info;
        if (paid) {
            Bundle result = new Bundle();
            result.putString("key_order_id", UUID.randomUUID().toString());
            callBack.onSuccess(result);
        } else {
            callBack.onFailed(new CSMasterErrorInfo(-1, "unpaid"));
        }
    }

    public void submitGiftCode(Activity activity, String code) {
        calls.add("submitGiftCode");
        giftCode = code;
    }

    public void submitUserInfo(Activity activity, CSMasterGameAction gameAction, CSMasterPlatformSubUserInfo info) {
        calls.add("submitUserInfo");
        action = gameAction;
        subUserInfo = info;
    }

    public void onCheckUpdate(Activity activity, CSMasterUpdateCallback callback) {
        calls.add("onCheckUpdate");
        callback.checkFinish(update);
    }

    public void onCreate(Activity activity) {
        calls.add("onCreate");
    }

    public void onStart(Activity activity) {
        calls.add("onStart");
    }

    public void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public void onResume(Activity activity) {
        calls.add("onResume");
    }

    public void onPause(Activity activity) {
        calls.add("onPause");
    }

    public void onStop(Activity activity) {
        calls.add("onStop");
    }

    public void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        calls.add("onNewIntent");
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        calls.add("onSaveInstanceState");
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        calls.add("onConfigurationChanged");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        calls.add("onRequestPermissionsResult");
    }
}
