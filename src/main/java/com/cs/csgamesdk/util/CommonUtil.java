package com.cs.csgamesdk.util;

import android.content.Context;

import com.cs.csgamesdk.sdk.CSGameSDK;

public class CommonUtil {

    /** The last account kept for the game id in the SDK's preferences, or null when there is none. */
    public static String getLastAccountFormGameid(String gameid) {
        return CSGameSDK.mContext.getSharedPreferences("csgamesdk", Context.MODE_PRIVATE)
                .getString("last_account_" + gameid, null);
    }
}
