// Stand-in for Tencent GDT's GDTAdSdk (not served): initialisation does nothing; no ad is ever loaded.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
