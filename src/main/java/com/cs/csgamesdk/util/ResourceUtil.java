/*
 * Looks up a resource id by name in the context's own package. The three public methods differ
 * only in the type they pass to getIdentifier, which gives 0 when no resource of that name and
 * type exists.
 */
package com.cs.csgamesdk.util;

import android.content.Context;

/** Resource ids of the app's own package, by name. */
public class ResourceUtil {

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
