// Stand-in for React Native's UIManagerModule: keeps the size given for each React tag.
package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.Map;

public class UIManagerModule {
    private final Map<Integer, int[]> nodeSizes = new HashMap<>();

    public void updateNodeSize(int nodeViewTag, int newWidth, int newHeight) {
        nodeSizes.put(nodeViewTag, new int[]{newWidth, newHeight});
    }

    public int[] getNodeSize(int nodeViewTag) {
        return nodeSizes.get(nodeViewTag);
    }
}
