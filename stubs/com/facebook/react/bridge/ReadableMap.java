// Stand-in for React Native's ReadableMap: a map that JavaScript hands to native code.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    boolean hasKey(String name);

    boolean getBoolean(String name);

    HashMap<String, Object> toHashMap();
}
