// Stand-in for Baidu map's Overlay (not served): something drawn on a BaiduMap, with its extra data.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    /** The map it was added to; null once cleared. */
    BaiduMap map;
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
