// Stand-in for React Native's ThemedReactContext: the context views are made with; it shares its
// application context's JavaScript side and native modules.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    public ThemedReactContext(ReactApplicationContext reactApplicationContext, Context base) {
        super(base, reactApplicationContext);
    }

    /**
     * This stub runs the runnable at once on the calling thread, unlike React Native, which queues
     * it on the native modules thread.
     */
    public void runOnNativeModulesQueueThread(Runnable runnable) {
        runnable.run();
    }
}
