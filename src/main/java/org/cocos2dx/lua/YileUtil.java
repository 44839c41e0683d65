package org.cocos2dx.lua;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class YileUtil {

    /** A random id made once and kept, so the device id stays the same from one start to the next. */
    public static String getUUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("yile", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
