// Stand-in for React Native's ViewManager: makes a view for a React tag and sets its props by
// name through the setters marked with ReactProp.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class ViewManager<T extends View> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    public T createView(ThemedReactContext reactContext, int reactTag) {
        T view = createViewInstance(reactContext);
        view.setId(reactTag);
        return view;
    }

    /**
     * Unlike React Native, which converts each value to the setter's parameter type, this stub
     * passes the raw map value by reflection to every public method whose ReactProp name matches
     * the key.
     */
    public void updateProperties(T view, ReadableMap props) {
        for (Map.Entry<String, Object> prop : props.toHashMap().entrySet()) {
            for (Method method : getClass().getMethods()) {
                ReactProp reactProp = method.getAnnotation(ReactProp.class);
                if (reactProp == null || !reactProp.name().equals(prop.getKey())) continue;
                try {
                    method.invoke(this, view, prop.getValue());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Error while updating prop " + prop.getKey(), e);
                }
            }
        }
    }

    public Map<String, Integer> getCommandsMap() {
        return null;
    }

    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return null;
    }

    public void receiveCommand(T root, int commandId, ReadableArray args) {
    }

    public void receiveCommand(T root, String commandId, ReadableArray args) {
    }
}
