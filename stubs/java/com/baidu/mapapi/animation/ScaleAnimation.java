// Stand-in for Baidu map's ScaleAnimation (not served): the scales a marker runs through.
package com.baidu.mapapi.animation;

public class ScaleAnimation extends Animation {
    private final float[] scales;

    public ScaleAnimation(float... scales) {
        this.scales = scales.clone();
    }
}
