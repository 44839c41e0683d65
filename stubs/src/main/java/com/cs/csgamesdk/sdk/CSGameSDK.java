// Stand-in for the CS game SDK's sign-in pieces (a sign-in service, not rebuilt here).
package com.cs.csgamesdk.sdk;

import android.content.Context;

public class CSGameSDK {

    /** The context that the SDK's login runs on. */
    public static Context mContext;
}
