// Stand-in for Pangle's TTAdManager (not served): hands out a TTAdNative that loads no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
                TTAdSdk.post(() -> listener.onError(TTAdSdk.ERROR_CODE, TTAdSdk.ERROR_MESSAGE));
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                TTAdSdk.post(() -> listener.onError(TTAdSdk.ERROR_CODE, TTAdSdk.ERROR_MESSAGE));
            }
        };
    }
}
