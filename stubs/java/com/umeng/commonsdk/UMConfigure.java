// Stand-in for Umeng common's UMConfigure (served as com.umeng.umsdk:common 9.8.9, but its classes fail the JVM's
// verifier under Robolectric: "Expecting a stackmap frame"): start-up settings, accepted; nothing is collected.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
