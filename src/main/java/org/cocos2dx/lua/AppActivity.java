/*
 * Bridges the Android activity and PlatformSDK. onCreate publishes the activity as a static
 * instance before PlatformSDK sets up the SDK, so later Lua calls and pushes go through this
 * activity. Every lifecycle override calls super first and then forwards the same step to
 * PlatformSDK. Two receivers turn battery and connectivity broadcasts into "|"-separated strings
 * for LuaJavaBridge.pushPlatformFunc. The storage permission check asks the system only when
 * needed, and the answer comes back through onRequestPermissionsResult.
 */
package org.cocos2dx.lua;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.annotation.NonNull;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It creates the master SDK through PlatformSDK and forwards each lifecycle
 * step to it; PlatformSDK reaches it through instance.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Written in onCreate and never cleared, so it keeps pointing at the activity created last.
     * LuaJavaBridge dereferences it on every call and push, so bridge traffic before the first
     * onCreate would throw a NullPointerException.
     */
    public static AppActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initSDK runs, so any code reached from initSDK already finds this activity
        // through instance.
        instance = this;
        PlatformSDK.initSDK(this);
    }

    /** Pushes "onBattery|<percent>" at each battery change. */
    public void monitorBatteryState() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the new receiver is called at once with
        // the current battery state and Lua gets a first value without waiting for a change. Each
        // call registers one more receiver.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Multiplying before dividing keeps the integer percentage. For example, level 21
                // and scale 50 give 2100 / 50 = 42, while 21 / 50 would give 0. A missing scale
                // extra counts as 100.
                LuaJavaBridge.pushPlatformFunc("onBattery|" + level * 100 / scale);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /** Pushes "onNetwork|<0 none, 1 wifi, 2 mobile>" at each connectivity change. */
    public void monitorNetworkState() {
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                int state = 0;
                if (info != null && info.isConnected()) {
                    // No active network, or one that is not connected, leaves 0. Wi-Fi gives 1,
                    // and every other connected type gives 2, not only mobile.
                    state = info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
                }
                LuaJavaBridge.pushPlatformFunc("onNetwork|" + state);
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Asks for write storage when it is not granted; the answer reaches onRequestPermissionsResult. */
    public void checkCanPermission(int requestCode) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // When the permission is already granted, nothing is requested and
        // onRequestPermissionsResult is not called for this request code.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    @Override
    protected void onStart() {
        // Every override below keeps this order: the framework step runs first, then PlatformSDK
        // gets the same step. For example, start gives onStart then onResume, and teardown gives
        // onPause, onStop, onDestroy.
        super.onStart();
        PlatformSDK.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PlatformSDK.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlatformSDK.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlatformSDK.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        PlatformSDK.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlatformSDK.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PlatformSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PlatformSDK.onNewIntent(this, intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PlatformSDK.onSaveInstanceState(this, outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PlatformSDK.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for every request code go on, granted or denied, including the one started by
        // checkCanPermission.
        PlatformSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
