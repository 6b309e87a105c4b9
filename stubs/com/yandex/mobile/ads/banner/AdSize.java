// Stand-in for the Yandex Mobile Ads SDK's AdSize: a sticky banner keeps its width in dp and takes
// a height in proportion, 50 dp at the least.
package com.yandex.mobile.ads.banner;

public class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize stickySize(int width) {
        return new AdSize(width, Math.max(50, width * 50 / 320));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
