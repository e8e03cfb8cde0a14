// Stand-in for Umeng analytics' MobclickAgent (served in com.umeng.umsdk:common 9.8.9, which fails the JVM's verifier
// under Robolectric): events and page visits are dropped, as nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
