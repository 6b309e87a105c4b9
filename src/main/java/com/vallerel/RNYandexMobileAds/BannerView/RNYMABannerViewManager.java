/*
 * Registers the banner view with React Native under the name RNYMABannerView and maps JavaScript
 * props, commands and event names onto it. Each prop setter forwards to the matching
 * RNYMABannerView setter, and the single command, loadAd, calls the view's loadAd. The exported
 * event table maps each native event name to the on-prefixed JavaScript prop that receives it.
 */
package com.vallerel.RNYandexMobileAds.BannerView;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.HashMap;
import java.util.Map;

public class RNYMABannerViewManager extends SimpleViewManager<RNYMABannerView> {

    public static final String REACT_CLASS = "RNYMABannerView";


    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected RNYMABannerView createViewInstance(ThemedReactContext reactContext) {
        return new RNYMABannerView(reactContext);
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        // Exposes loadAd with id 1 so JavaScript can dispatch the command either by name or by
        // number.
        return MapBuilder.of("loadAd", COMMAND_LOAD_AD);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Each key is the name passed to receiveEvent on the view; registrationName is the
        // JavaScript callback prop that receives it.
        Map<String, Object> map = new HashMap<>();

        map.put("adDidLoad", MapBuilder.of("registrationName", "onAdDidLoad"));
        map.put("adDidFailLoading", MapBuilder.of("registrationName", "onAdDidFailLoading"));
        map.put("adDidClick", MapBuilder.of("registrationName", "onAdDidClick"));
        map.put("adWillLeaveApplication", MapBuilder.of("registrationName", "onAdWillLeaveApplication"));
        map.put("adWillPresent", MapBuilder.of("registrationName", "onAdWillPresent"));
        map.put("adDidDismiss", MapBuilder.of("registrationName", "onAdDidDismiss"));
        map.put("adDidTrackImpression", MapBuilder.of("registrationName", "onAdDidTrackImpression"));

        return map;
    }

    @ReactProp(name = "adUnitID")
    public void setAdUnitId(RNYMABannerView view, String adID) {
        view.setAdUnitID(adID);
    }

    @ReactProp(name = "adWidth")
    public void setAdWidth(RNYMABannerView view, Integer adWidth) {
        view.setAdWidth(adWidth);
    }

    @ReactProp(name = "options")
    public void setOptions(RNYMABannerView view, ReadableMap options) {
        view.setOptions(options);
    }


    /**
     * Though an instance field, it is final with a constant initializer, which lets the switch
     * below use it as a case label.
     */
    public final int COMMAND_LOAD_AD = 1;

    @Override
    public void receiveCommand(RNYMABannerView root, String commandId, ReadableArray args) {
        super.receiveCommand(root, commandId, args);
        // The command id arrives as a string: the command's name, or its number.
        final Integer namedCommandId = getCommandsMap().get(commandId);
        // Example: "loadAd" maps to 1; "1" is not a key, so it is parsed to 1; any other
        // non-numeric string makes parseInt throw NumberFormatException.
        final int commandIdInt = namedCommandId != null ? namedCommandId : Integer.parseInt(commandId);

        // Ids other than 1 fall through with no action.
        switch (commandIdInt) {
            case COMMAND_LOAD_AD:
                root.loadAd();
                break;
        }
    }

}
