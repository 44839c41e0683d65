// Stand-in for the channel master SDK (sign-in and billing, not rebuilt here).
package com.yd.master.callback;

public interface CSMasterUpdateCallback {

    void checkFinish(boolean hasUpdate);
}
