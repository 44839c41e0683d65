package org.cocos2dx.lua;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two ways between Lua and PlatformSDK. Lua calls callPlatformFunc with "name|argument";
 * results go back to the Lua global function onPlatformFunc as "|"-separated strings.
 */
public class LuaJavaBridge {

    private static final String TAG = "LuaJavaBridge";

    /** Hands the result to Lua on the GL thread. */
    public static void pushPlatformFunc(final String result) {
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onPlatformFunc", result);
            }
        });
    }

    /**
     * Called from Lua with "name|argument", split at the first "|" only. Runs the PlatformSDK
     * method of that name on the UI thread with AppActivity.instance as the activity.
     */
    public static void callPlatformFunc(final String call) {
        final AppActivity activity = AppActivity.instance;
        int bar = call.indexOf('|');
        final String name = bar < 0 ? call : call.substring(0, bar);
        final String arg = bar < 0 ? "" : call.substring(bar + 1);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (name) {
                        case "init": PlatformSDK.init(activity); break;
                        case "initUMToken": PlatformSDK.initUMToken(arg); break;
                        case "loginSDK": PlatformSDK.loginSDK(activity); break;
                        case "reloginSDK": PlatformSDK.reloginSDK(activity); break;
                        case "logoutSDK": PlatformSDK.logoutSDK(activity); break;
                        case "checkCanPermission": PlatformSDK.checkCanPermission(activity, Integer.parseInt(arg)); break;
                        case "copyClipboard": PlatformSDK.copyClipboard(activity, arg); break;
                        case "enterWaitingScene": PlatformSDK.enterWaitingScene(); break;
                        case "showExit": PlatformSDK.showExit(activity, "1".equals(arg)); break;
                        case "payForVcoin": PlatformSDK.payForVcoin(activity, new JSONObject(arg)); break;
                        case "submitGiftCode": PlatformSDK.submitGiftCode(activity, arg); break;
                        case "submitUserInfo": PlatformSDK.submitUserInfo(activity, new JSONObject(arg)); break;
                        case "checkUpdate": PlatformSDK.checkUpdate(activity); break;
                        case "switchToolBar": PlatformSDK.switchToolBar(activity, "1".equals(arg)); break;
                        default: Log.e(TAG, "unknown call: " + call); break;
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "bad JSON in " + call, e);
                }
            }
        });
    }
}
