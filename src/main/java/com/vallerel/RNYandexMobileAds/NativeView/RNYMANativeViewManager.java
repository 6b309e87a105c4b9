/*
 * Registers the native ad container with React Native and forwards JavaScript props and commands
 * to RNYMANativeView. The ad unit ID and the options map pass straight through. Each asset prop,
 * such as title, body, media or icon, carries the React tag of a child element view, and the
 * container receives it as an Integer. JavaScript starts loading with the loadAd command, which
 * can arrive by number or by name and ends in loadAd on the view. Seven direct event names are
 * mapped to JavaScript handler props.
 */
package com.vallerel.RNYandexMobileAds.NativeView;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.HashMap;
import java.util.Map;

public class RNYMANativeViewManager extends ViewGroupManager<RNYMANativeView> {
    public static final String REACT_CLASS = "RNYMANativeView";
    /**
     * Used as a case label in both receiveCommand overloads, so it must stay a final field with a
     * constant initializer for those switches to compile.
     */
    public final int COMMAND_LOAD_AD = 1;

    @Override
    @NonNull
    protected RNYMANativeView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new RNYMANativeView(reactContext);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Each key is the event name native code dispatches, and its registrationName is the prop
        // JavaScript listens on; for example, a dispatched adDidLoad event reaches the onAdDidLoad
        // handler.
        Map<String, Object> events = new HashMap<>();
        String registrationName = "registrationName";
        events.put("adDidLoad", MapBuilder.of(registrationName, "onAdDidLoad"));
        events.put("adDidFailLoading", MapBuilder.of(registrationName, "onAdDidFailLoading"));
        events.put("adDidClick", MapBuilder.of(registrationName, "onAdDidClick"));
        events.put("adWillLeaveApplication", MapBuilder.of(registrationName, "onAdWillLeaveApplication"));
        events.put("adWillPresent", MapBuilder.of(registrationName, "onAdWillPresent"));
        events.put("adDidDismiss", MapBuilder.of(registrationName, "onAdDidDismiss"));
        events.put("adDidTrackImpression", MapBuilder.of(registrationName, "onAdDidTrackImpression"));
        return events;
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        return MapBuilder.of(
                "loadAd", COMMAND_LOAD_AD
        );
    }

    @ReactProp(name = "adUnitID")
    public void setAdUnitId(RNYMANativeView view, String adUnitId) {
        view.setAdUnitID(adUnitId);
    }

    @ReactProp(name = "options")
    public void setOptions(RNYMANativeView view, ReadableMap map) {
        view.setOptions(map);
    }

    @ReactProp(name = "title")
    public void setTitle(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setTitle: " + reactTag);
        view.setTitle(reactTag);
    }

    @ReactProp(name = "domain")
    public void setDomain(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setDomain: " + reactTag);
        view.setDomain(reactTag);
    }

    @ReactProp(name = "warning")
    public void setWarning(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setWarning: " + reactTag);
        view.setWarning(reactTag);
    }

    @ReactProp(name = "sponsored")
    public void setSponsored(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setSponsored: " + reactTag);
        view.setSponsored(reactTag);
    }

    @ReactProp(name = "feedback")
    public void setFeedback(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setFeedback: " + reactTag);
        view.setFeedback(reactTag);
    }

    @ReactProp(name = "callToAction")
    public void setCallToAction(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setCallToAction: " + reactTag);
        view.setCallToAction(reactTag);
    }

    @ReactProp(name = "media")
    public void setMedia(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setMedia: " + reactTag);
        view.setMedia(reactTag);
    }

    @ReactProp(name = "icon")
    public void setIcon(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setIcon: " + reactTag);
        view.setIcon(reactTag);
    }

    @ReactProp(name = "price")
    public void setPrice(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setPrice: " + reactTag);
        view.setPrice(reactTag);
    }

    @ReactProp(name = "favicon")
    public void setFavicon(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setFavicon: " + reactTag);
        view.setFavicon(reactTag);
    }

    @ReactProp(name = "reviewCount")
    public void setReviewCount(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setReviewCount: " + reactTag);
        view.setReviewCount(reactTag);
    }

    @ReactProp(name = "rating")
    public void setRating(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setRating: " + reactTag);
        view.setRating(reactTag);
    }

    @ReactProp(name = "body")
    public void setBody(RNYMANativeView view, Integer reactTag) {
        Log.i("RNYMANativeViewManager", "setBody: " + reactTag);
        view.setBody(reactTag);
    }

    @Override
    public void receiveCommand(@NonNull RNYMANativeView root, int commandId, @Nullable ReadableArray args) {
        super.receiveCommand(root, commandId, args);
        Log.i("RNYMANativeViewManager", "receiveCommand1: " + commandId);
        switch (commandId) {
            case COMMAND_LOAD_AD:
                root.loadAd();
                break;
        }
    }

    /**
     * String command path; the id is the command's name, "loadAd", or its number as a string, "1".
     */
    @Override
    public void receiveCommand(@NonNull RNYMANativeView root, String commandId, @Nullable ReadableArray args) {
        Log.i("RNYMANativeViewManager", "receiveCommand2: " + commandId);
        super.receiveCommand(root, commandId, args);
        // Trace: "loadAd" is found in the map as 1 and loads the ad; "1" is not a key, so parseInt
        // yields 1 with the same result; "2" parses but matches no case; a name that is neither a
        // key nor a number makes parseInt throw NumberFormatException.
        Integer namedCommandId = getCommandsMap().get(commandId);
        switch (namedCommandId != null ? namedCommandId : Integer.parseInt(commandId)) {
            case COMMAND_LOAD_AD:
                root.loadAd();
                break;
        }
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
