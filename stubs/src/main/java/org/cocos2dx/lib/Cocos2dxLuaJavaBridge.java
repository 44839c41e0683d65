// Stand-in for the cocos2d-x engine's Java-to-Lua bridge (the Lua side is not here): each call
// to a Lua global function is printed on a line of standard output and kept for a test to read.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxLuaJavaBridge {

    /** Each call as "function(value)", in order. */
    public static final List<String> calls = new ArrayList<>();

    public static int callLuaGlobalFunctionWithString(String function, String value) {
        String call = function + "(" + value + ")";
        calls.add(call);
        System.out.println(call);
        return 0;
    }
}
