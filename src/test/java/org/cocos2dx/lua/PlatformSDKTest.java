/*
 * Runs LuaJavaBridge calls against a real AppActivity under Robolectric, with stub SDK classes.
 * Each Lua push is read back from the recorded strings of the Cocos2dxLuaJavaBridge stub. SDK
 * calls are read from the stub YdMasterSDK's list of method names, and its public fields set how
 * that stub answers. The system property yd.user gives the user a login returns; without it, login
 * logs out. Every test starts from a fresh activity, emptied records and a logout.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;

import com.yd.lib.csmaster.sdk.YdMasterSDK;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformSDKTest {

    /**
     * One role report with every key. subType is filled in by String.format, and sex 2 is expected
     * to come back as gender 女.
     */
    private static final String ROLE = "{\"subType\":%d,\"job\":1,\"jobName\":\"mage\",\"sex\":2,\"vipLevel\":3,"
            + "\"guildName\":\"g\",\"guildId\":4,\"guildTitle\":5,\"guildTitleName\":\"t\",\"roleId\":\"r1\","
            + "\"roleName\":\"hero\",\"roleLevel\":\"10\",\"roleCreateTime\":100,\"roleLevelUpTime\":200,"
            + "\"zoneId\":\"z1\",\"zoneName\":\"zone\"}";

    private final YdMasterSDK sdk = YdMasterSDK.getInstance();
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    /**
     * The stub SDK and bridge are static singletons, so their records and switches must be reset
     * before each test. The closing logout keeps a session from an earlier test from leaking in.
     */
    @Before
    public void setUp() {
        System.clearProperty("yd.user");
        sdk.calls.clear();
        sdk.paid = false;
        sdk.update = false;
        sdk.platformQuitUI = false;
        Cocos2dxLuaJavaBridge.calls.clear();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        lua("logoutSDK");
    }

    private void lua(String call) {
        LuaJavaBridge.callPlatformFunc(call);
        // Idles the main looper so work the call posted there, such as broadcasts and toasts, has
        // run before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> pushes() {
        return Cocos2dxLuaJavaBridge.calls;
    }

    private String lastPush() {
        String call = pushes().get(pushes().size() - 1);
        // Expects each record in the form onPlatformFunc(<result>). For example,
        // "onPlatformFunc(onBattery|42)" gives "onBattery|42".
        return call.substring("onPlatformFunc(".length(), call.length() - 1);
    }

    private String[] lastFields() {
        // The limit −1 keeps trailing empty fields. For example, "onLogout|" splits into
        // "onLogout" and "", where the default split would leave one field.
        return lastPush().split("\\|", -1);
    }

    private void login(String user) {
        System.setProperty("yd.user", user);
        lua("loginSDK");
    }

    @Test
    public void startCreatesTheSdkAndForwardsEachLifecycleStep() {
        // Creating the activity reaches the SDK in this order before onStart and onResume. Only
        // the first six calls are compared.
        assertEquals(Arrays.asList("setAutoLoginCallBack", "initGameActivity", "onCreate",
                "setFloatViewSwitchAccountListener", "onStart", "onResume"), sdk.calls.subList(0, 6));
        sdk.calls.clear();
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onDestroy"), sdk.calls);
    }

    @Test
    public void initPushesElevenFieldsWithAKeptDeviceId() {
        lua("init");
        String[] init = lastFields();
        // Eleven fields: the first three are fixed, field 5 is the device id that YileUtil keeps
        // in preferences, and fields 7 to 10 are fixed.
        assertEquals(11, init.length);
        assertEquals("onInit", init[0]);
        assertEquals("1", init[1]);
        assertEquals("1", init[2]);
        assertEquals(YileUtil.getUUID(activity), init[5]);
        assertEquals(Arrays.asList("1.0", "1", "0", "0"), Arrays.asList(init).subList(7, 11));
    }

    /**
     * Reports a package name that is checked against a list. Because AppActivity.instance is the
     * activity created last, the lua("init") call below runs against this activity.
     */
    public static class ListedPackageActivity extends AppActivity {
        @Override
        public String getPackageName() {
            return "sjxxlyibao.huawei";
        }
    }

    @Test
    public void initOfAListedPackageShowsADialogAndNoOnInit() {
        Robolectric.buildActivity(ListedPackageActivity.class).setup();
        lua("init");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("包名异常：sjxxlyibao.huawei", shadowOf(dialog).getMessage().toString());
        assertTrue(pushes().isEmpty());
    }

    @Test
    public void initMonitorsBatteryAndNetwork() {
        lua("init");
        // Level 21 of scale 50 gives 21 * 100 / 50 = 42.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 21).putExtra(BatteryManager.EXTRA_SCALE, 50));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onBattery|42", lastPush());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, -1};
        for (int i = 0; i < types.length; i++) {
            shadowOf(cm).setActiveNetworkInfo(types[i] < 0 ? null : ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, types[i], 0, true, NetworkInfo.State.CONNECTED));
            activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            // The types run Wi-Fi, mobile, then no network, so (i + 1) % 3 expects 1, 2, then 0.
            assertEquals("onNetwork|" + (i + 1) % 3, lastPush());
        }
    }

    @Test
    public void loginPushesTheUserThenReplaysIt() {
        login("u1");
        String[] first = lastFields();
        assertEquals(7, first.length);
        assertEquals(Arrays.asList("onLogin", "u1"), Arrays.asList(first).subList(0, 2));
        assertEquals(Arrays.asList("yd", "1", "18"), Arrays.asList(first).subList(4, 7));

        lua("loginSDK");
        // The second loginSDK pushes only the first four fields of the first push and does not
        // call the SDK's login again.
        assertEquals(Arrays.asList(first).subList(0, 4), Arrays.asList(lastFields()));
        assertEquals(1, sdk.calls.stream().filter("login"::equals).count());
    }

    @Test
    public void loginWithoutAUserLogsOut() {
        lua("loginSDK");
        // The empty second field is kept by lastFields' −1 split.
        assertEquals("onLogout|", lastPush());
        assertEquals("cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchAccountLogsInAgainOrOutByCode() {
        sdk.platformQuitUI = true;
        sdk.switchAccountCallBack.onSuccess(new CSMasterGotUserInfo("u2", "tok", "1700", 20));
        // The fields after "yd" read 0 and 20 here, where the direct login pushed 1 and 18.
        assertEquals("onLogin|u2|tok|1700|yd|0|20", lastPush());

        // Only these two error codes turn into a logout push. Code −5 below pushes nothing.
        for (int code : new int[]{-1000103, -100101}) {
            pushes().clear();
            sdk.switchAccountCallBack.onFailed(new CSMasterErrorInfo(code, "out"));
            assertEquals("onLogout|", lastPush());
        }
        pushes().clear();
        sdk.switchAccountCallBack.onFailed(new CSMasterErrorInfo(-5, "other"));
        assertTrue(pushes().isEmpty());
    }

    @Test
    public void logoutClearsTheSession() {
        login("u1");
        lua("logoutSDK");
        assertEquals("注销成功:", ShadowToast.getTextOfLatestToast());
        lua("loginSDK");
        // After a logout, loginSDK reaches the SDK again instead of replaying, so there are two
        // login calls.
        assertEquals(2, sdk.calls.stream().filter("login"::equals).count());
    }

    @Test
    public void payAnswersUnpaidOrPaidAndNeedsAnOrderId() {
        // Before any login, a pay request never reaches doPayBySDK.
        lua("payForVcoin|{\"orderId\":\"o1\",\"price\":6}");
        assertFalse(sdk.calls.contains("doPayBySDK"));

        login("u1");
        lua("payForVcoin|{\"orderId\":\"o1\",\"price\":6,\"id\":\"p1\",\"count\":2}");
        assertEquals("onPayCancel|0", lastPush());
        // The numeric price reaches the SDK as the string "6", while count stays the integer 2.
        assertEquals("6", sdk.payInfo.get("amount"));
        assertEquals(2, sdk.payInfo.get("count"));

        sdk.paid = true;
        lua("payForVcoin|{\"orderId\":\"o2\",\"price\":6}");
        assertEquals("onPay|1", lastPush());

        sdk.calls.clear();
        pushes().clear();
        // A request without orderId, and one whose JSON fails to parse, which LuaJavaBridge
        // catches and logs, each push nothing and never call doPayBySDK.
        lua("payForVcoin|{\"price\":6}");
        lua("payForVcoin|{not json");
        assertFalse(sdk.calls.contains("doPayBySDK"));
        assertTrue(pushes().isEmpty());
    }

    @Test
    public void giftCodeReachesTheSdk() {
        login("u1");
        lua("submitGiftCode|GIFT-1");
        assertEquals("GIFT-1", sdk.giftCode);
    }

    @Test
    public void roleReportTakesTheActionOfItsSubTypeAndNeedsEveryKey() {
        login("u1");
        CSMasterGameAction[] actions = {CSMasterGameAction.ENTER_SERVER, CSMasterGameAction.CREATE_ROLE,
                CSMasterGameAction.LEVEL_UP, CSMasterGameAction.LOGIN, CSMasterGameAction.ROLE_LOGOUT};
        // actions[subType − 2] maps subTypes 2 to 6 onto the five actions in order. subType 7
        // falls outside this range.
        for (int subType = 2; subType <= 6; subType++) {
            lua("submitUserInfo|" + String.format(ROLE, subType));
            assertEquals(actions[subType - 2], sdk.action);
        }
        assertEquals("u1", sdk.subUserInfo.get("userName"));
        assertEquals("女", sdk.subUserInfo.get("gender"));

        sdk.calls.clear();
        lua("submitUserInfo|" + String.format(ROLE, 7));
        // Renaming the zoneName key leaves that key missing, so, like subType 7, this report never
        // reaches submitUserInfo.
        lua("submitUserInfo|" + String.format(ROLE, 2).replace("\"zoneName\"", "\"zone\""));
        assertFalse(sdk.calls.contains("submitUserInfo"));
    }

    @Test
    public void updateCheckPushesOneOrZero() {
        login("u1");
        lua("checkUpdate");
        assertEquals("onUpdate|0", lastPush());
        sdk.update = true;
        lua("checkUpdate");
        assertEquals("onUpdate|1", lastPush());
    }

    @Test
    public void refusedStoragePermissionIsPushed() {
        // The argument goes through Integer.parseInt and becomes the request code, 7 here.
        lua("checkCanPermission|7");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(7, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(pushes().isEmpty());
        activity.onRequestPermissionsResult(7, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("onRefuseWrite|1", lastPush());
        // Both answers reach the SDK, but only the denied one is pushed to Lua.
        assertEquals(2, sdk.calls.stream().filter("onRequestPermissionsResult"::equals).count());
    }

    @Test
    public void copyPutsTheRestOfTheCallOnTheClipboard() {
        // callPlatformFunc splits only at the first "|", so the argument is "a|b".
        lua("copyClipboard|a|b");
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a|b", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void waitingScenePushesTrue() {
        lua("enterWaitingScene");
        assertEquals("onEnterWaiting|true", lastPush());
    }

    @Test
    public void exitThroughTheSdkDialogCanBeCancelled() {
        // With platformQuitUI set, showExit goes through the SDK's quit. Cancelling that dialog
        // must neither destroy the SDK nor finish the activity.
        sdk.platformQuitUI = true;
        lua("showExit|0");
        sdk.quitCallBack.cancel();
        assertTrue(sdk.calls.contains("quit"));
        assertFalse(sdk.calls.contains("destroySDK"));
        assertFalse(activity.isFinishing());
    }
}
