// Stand-in for React Native's ReactContext: the JavaScript side is whatever the host hands in
// with setJSModule, and the context keeps one UIManagerModule.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.uimanager.UIManagerModule;

import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private final Map<Class<?>, Object> jsModules;
    private final Map<Class<?>, Object> nativeModules;

    public ReactContext(Context base) {
        super(base);
        jsModules = new HashMap<>();
        nativeModules = new HashMap<>();
        nativeModules.put(UIManagerModule.class, new UIManagerModule());
    }

    /** A context on another base that shares the given context's JavaScript side and modules. */
    protected ReactContext(Context base, ReactContext shared) {
        super(base);
        jsModules = shared.jsModules;
        nativeModules = shared.nativeModules;
    }

    public <T> void setJSModule(Class<T> moduleInterface, T implementation) {
        jsModules.put(moduleInterface, implementation);
    }

    public <T> T getJSModule(Class<T> moduleInterface) {
        return moduleInterface.cast(jsModules.get(moduleInterface));
    }

    public <T> T getNativeModule(Class<T> moduleInterface) {
        return moduleInterface.cast(nativeModules.get(moduleInterface));
    }
}
