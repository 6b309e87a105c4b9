/*
 * Builds a Robolectric activity and the React contexts on it, then registers recorders for both
 * JavaScript emitters. Every view event, device event and, through promise, every promise result
 * becomes a string in events. Modules and view managers come from RNYandexMobileAdsPackage and are
 * kept by getName. Tests create views and set props from name-value argument lists turned into
 * maps by map, run posted work with idle, and find a shown ad or consent through dialog.
 */
package com.vallerel;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.vallerel.RNYandexMobileAds.RNYandexMobileAdsPackage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays React Native's part for the example and the tests: an Activity, a React context whose
 * JavaScript side records every view event and device event, and the package's modules and view
 * managers by name.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ReactHost {
    // setup runs the activity through its lifecycle to a resumed, visible state, so dialogs can be
    // shown on it.
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final ReactApplicationContext reactContext = new ReactApplicationContext(activity);
    // Views are created with this context, which shares reactContext's JavaScript and native
    // modules, so their events reach the recorders registered in the constructor.
    public final ThemedReactContext themedContext = new ThemedReactContext(reactContext, activity);
    public final List<String> events = new ArrayList<>();
    public final Map<String, NativeModule> modules = new HashMap<>();
    public final Map<String, ViewManager> managers = new HashMap<>();

    public ReactHost() {
        // View events are recorded as tag, name and payload, such as 11 adDidLoad when the payload
        // is null.
        reactContext.setJSModule(RCTEventEmitter.class, (tag, name, event) -> events.add(tag + " " + name + (event == null ? "" : " " + event)));
        // Device events are recorded as name and data, such as adDidLoad followed by the ad's
        // payload map.
        reactContext.setJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class, (name, data) -> events.add(name + " " + data));
        RNYandexMobileAdsPackage adsPackage = new RNYandexMobileAdsPackage();
        // Entries are keyed by getName, so a second module with the same name would replace the
        // first.
        for (NativeModule module : adsPackage.createNativeModules(reactContext)) modules.put(module.getName(), module);
        for (ViewManager manager : adsPackage.createViewManagers(reactContext)) managers.put(manager.getName(), manager);
    }

    /** A map as JavaScript would hand it in, from keys and values in turn. */
    public static WritableMap map(Object... keysAndValues) {
        // Keys sit at even positions and values at odd ones, so an odd count throws
        // ArrayIndexOutOfBoundsException. Values other than Integer, Boolean or ReadableMap are
        // cast to String: another type throws ClassCastException, while null goes in as a null
        // string.
        WritableMap map = Arguments.createMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof Integer) map.putInt(key, (Integer) value);
            else if (value instanceof Boolean) map.putBoolean(key, (Boolean) value);
            else if (value instanceof ReadableMap) map.putMap(key, (ReadableMap) value);
            else map.putString(key, (String) value);
        }
        return map;
    }

    public <T extends View> T createView(String manager, int reactTag, Object... props) {
        ViewManager viewManager = managers.get(manager);
        // The view is made with its tag and then gets its props through updateProperties. The cast
        // to T is unchecked, so a wrong target type fails at the caller.
        View view = viewManager.createView(themedContext, reactTag);
        viewManager.updateProperties(view, map(props));
        return (T) view;
    }

    public void setProps(String manager, View view, Object... props) {
        managers.get(manager).updateProperties(view, map(props));
    }

    public int[] nodeSize(int reactTag) {
        // Reads the size reported for the tag's React node from the context's single
        // UIManagerModule.
        return reactContext.getNativeModule(UIManagerModule.class).getNodeSize(reactTag);
    }

    /** Runs what the ads have posted to the main looper. */
    public void idle() {
        // idle also runs tasks posted while it runs, so chained callbacks finish within one call.
        shadowOf(getMainLooper()).idle();
    }

    public AlertDialog dialog() {
        // The most recently created dialog, which is the showing ad or the consent dialog; it is
        // null if none was created, and a dialog that is not an AlertDialog fails the cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A promise that records how it settles among the events. */
    public Promise promise(String name) {
        // Settlements are recorded in order with the other events, for example load resolved null,
        // or load rejected followed by the quoted code, the message and the user info.
        return new Promise() {
            public void resolve(Object value) { events.add(name + " resolved " + value); }

            public void reject(String code, String message) { events.add(name + " rejected '" + code + "' '" + message + "'"); }

            public void reject(String code, String message, WritableMap userInfo) { events.add(name + " rejected '" + code + "' '" + message + "' " + userInfo); }
        };
    }
}
