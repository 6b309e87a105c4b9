/*
 * Registers the native banner view with React Native, creating one view per component instance. It
 * routes the `adUnitID` and `options` props to the view's setters. It maps the view's event names
 * to JS callback props and turns the `loadAd` command into a direct load on the target view.
 */
package com.vallerel.RNYandexMobileAds.NativeBannerView;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.HashMap;
import java.util.Map;

public class RNYMANativeBannerViewManager extends SimpleViewManager<RNYMANativeBannerView> {
    /**
     * `getName` returns this value, so the JS side must refer to the component by exactly this
     * name.
     */
    public static final String REACT_CLASS = "RNYMANativeBannerView";
    /**
     * The number JS may send for the `loadAd` command; `getCommandsMap` exports it under that
     * name.
     */
    public final int COMMAND_LOAD_AD = 1;

    @Override
    protected RNYMANativeBannerView createViewInstance(ThemedReactContext reactContext) {
        return new RNYMANativeBannerView(reactContext);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Each key is an event name the view may pass to `receiveEvent`. Its `registrationName` is
        // the JS prop that receives it; for example, `adDidLoad` reaches `onAdDidLoad`.
        Map<String, Object> events = new HashMap<>();
        events.put("adDidLoad", MapBuilder.of("registrationName", "onAdDidLoad"));
        events.put("adDidFailLoading", MapBuilder.of("registrationName", "onAdDidFailLoading"));
        events.put("adDidClick", MapBuilder.of("registrationName", "onAdDidClick"));
        events.put("adWillLeaveApplication", MapBuilder.of("registrationName", "onAdWillLeaveApplication"));
        events.put("adWillPresent", MapBuilder.of("registrationName", "onAdWillPresent"));
        events.put("adDidDismiss", MapBuilder.of("registrationName", "onAdDidDismiss"));
        events.put("adDidTrackImpression", MapBuilder.of("registrationName", "onAdDidTrackImpression"));
        return events;
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        return MapBuilder.of("loadAd", COMMAND_LOAD_AD);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @ReactProp(name = "adUnitID")
    public void setAdUnitId(RNYMANativeBannerView nativeBannerView, String adUnitID) {
        nativeBannerView.setAdUnitID(adUnitID);
    }

    @ReactProp(name = "options")
    public void setOptions(RNYMANativeBannerView nativeBannerView, ReadableMap options) {
        nativeBannerView.setOptions(options);
    }

    @Override
    public void receiveCommand(RNYMANativeBannerView root, String commandId, ReadableArray args) {
        super.receiveCommand(root, commandId, args);
        // The id is the command's name or its number; unknown numbers are ignored.
        Integer namedCommandId = getCommandsMap().get(commandId);
        // For example, `"loadAd"` maps to 1 and `"1"` parses to 1. A string that is neither a
        // known name nor a number makes `Integer.parseInt` throw `NumberFormatException`.
        int id = namedCommandId != null ? namedCommandId : Integer.parseInt(commandId);
        switch (id) {
            case COMMAND_LOAD_AD: {
                // A command loads regardless of `loadOnMounted`; it only needs `adUnitID` to be
                // set.
                root.loadAd();
                break;
            }
        }
    }
}
