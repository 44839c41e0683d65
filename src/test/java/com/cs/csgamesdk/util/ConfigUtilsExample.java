/*
 * Drives the one-key-login configs under Robolectric and prints what opened, without asserting
 * anything. CSGameSDK.mContext is pointed at a test activity, so the stored-account lookup reads
 * that activity's preferences. The portrait account entry is clicked before and after an account
 * is stored there. Each landscape view that has a listener then gets that listener invoked
 * directly.
 */
package com.cs.csgamesdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.cs.csgamesdk.http.response.LoginResponse;
import com.cs.csgamesdk.sdk.CSCallback;
import com.cs.csgamesdk.sdk.CSGameSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import sjxxlyibao.cs.R;

/**
 * Plays the CS SDK's login flow on both one-key-login screens: builds each config, clicks its
 * entries and prints which dialog opened. Not run by default (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigUtilsExample {

    /**
     * Reads the latest dialog shown anywhere. A click that opens no dialog therefore prints the
     * class of the one opened before it.
     */
    private static void click(String name, View view) {
        view.performClick();
        System.out.println(name + " -> " + ShadowDialog.getLatestDialog().getClass().getSimpleName());
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CommonUtil reads the "csgamesdk" preferences through CSGameSDK.mContext, so this must be
        // set before any click that checks for a stored account.
        CSGameSDK.mContext = activity;
        CSCallback<LoginResponse> callback = new CSCallback<LoginResponse>() { };

        ShanYanUIConfig portrait = ConfigUtils.getDialogUiConfig(activity, callback);
        System.out.println("portrait: " + portrait.getDialogWidth() + " x " + portrait.getDialogHeight());
        View row = portrait.getCustomViews().keySet().iterator().next();
        click("account login, no stored account", row.findViewById(R.id.shanyan_dmeo_weixin));
        // The key is CommonUtil's "last_account_" + gameid with the game id cslogin. commit writes
        // synchronously, so the very next click already sees "player1".
        activity.getSharedPreferences("csgamesdk", Context.MODE_PRIVATE).edit()
                .putString("last_account_cslogin", "player1").commit();
        click("account login, stored account", row.findViewById(R.id.shanyan_dmeo_weixin));
        click("mobile login", row.findViewById(R.id.shanyan_dmeo_qq));

        ShanYanUIConfig landscape = ConfigUtils.getLandscapeUiConfig(activity, callback);
        System.out.println("landscape: " + landscape.getDialogWidth() + " x " + landscape.getDialogHeight());
        for (Map.Entry<View, ShanYanCustomInterface> entry : landscape.getCustomViews().entrySet()) {
            if (entry.getValue() != null) {
                // The stub keeps each listener beside its view and never attaches it to the view,
                // so the listener is called directly instead of through performClick. Views added
                // without a listener are null here and are skipped.
                entry.getValue().onClick(activity, entry.getKey());
                System.out.println("close button -> " + ShadowDialog.getLatestDialog().getClass().getSimpleName());
            }
        }
    }
}
