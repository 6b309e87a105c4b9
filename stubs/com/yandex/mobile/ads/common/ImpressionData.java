// Stand-in for the Yandex Mobile Ads SDK's ImpressionData: what an impression reports.
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
