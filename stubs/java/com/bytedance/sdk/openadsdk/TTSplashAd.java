// Stand-in for Pangle's TTSplashAd (not served): the splash ad type, never delivered here.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    void setNotAllowSdkCountdown();

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
