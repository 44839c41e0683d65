// Stand-in for the ShanYan one-key-login SDK (a sign-in service, not rebuilt here).
// It only notes that the auth screen was asked to close.
package com.chuanglan.shanyan_sdk;

public class OneKeyLoginManager {

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    /** How many times the auth screen was asked to close. */
    public int finishCount;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void finishAuthActivity() {
        finishCount++;
    }
}
