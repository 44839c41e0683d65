package com.cs.csgamesdk.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class AbScreenUtils {

    /** dp to pixels by the display density, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The screen width, in dp when isDp is true and in pixels otherwise. */
    public static int getScreenWidth(Context context, boolean isDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isDp ? Math.round(metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }
}
