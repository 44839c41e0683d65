package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the game's activity and plays the Lua side: each line of the file named by the system
 * property "lua.calls" goes to the bridge; what Java pushes back to Lua is printed. Not run by
 * default (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        for (String call : Files.readAllLines(Paths.get(System.getProperty("lua.calls", "stubs/lua-calls.txt")))) {
            if (!call.isEmpty()) {
                System.out.println("> " + call);
                LuaJavaBridge.callPlatformFunc(call);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        controller.pause().stop().destroy();
    }
}
