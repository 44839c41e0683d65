// Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt here): a plain Activity
// with no GL view, whose "GL thread" is the caller's thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /** Runs the task at once, as there is no GL thread. */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
