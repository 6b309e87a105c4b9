// Stand-in for React Native's Arguments: makes maps that hold what is put in them.
package com.facebook.react.bridge;

import java.util.HashMap;

public class Arguments {
    public static WritableMap createMap() {
        // Returns a map backed by a plain Java HashMap, whereas React Native's createMap returns a
        // native-backed WritableNativeMap.
        return new HashWritableMap();
    }

    private static class HashWritableMap implements WritableMap {
        private final HashMap<String, Object> values = new HashMap<>();

        public boolean hasKey(String name) { return values.containsKey(name); }

        public boolean getBoolean(String name) { return (Boolean) values.get(name); }

        public HashMap<String, Object> toHashMap() { return new HashMap<>(values); }

        public void putBoolean(String key, boolean value) { values.put(key, value); }

        public void putInt(String key, int value) { values.put(key, value); }

        public void putString(String key, String value) { values.put(key, value); }

        public void putMap(String key, ReadableMap value) { values.put(key, value); }

        @Override
        public String toString() { return values.toString(); }
    }
}
