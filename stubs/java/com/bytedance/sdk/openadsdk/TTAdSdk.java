// Stand-in for Pangle's TTAdSdk (not served): initialisation fails, so no ad is ever loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** The code the stand-in answers every request with. */
    static final int ERROR_CODE = 40000;
    static final String ERROR_MESSAGE = "ad SDK not available";

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        if (callback != null) {
            post(() -> callback.fail(ERROR_CODE, ERROR_MESSAGE));
        }
    }

    public static void updateAdConfig(TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
