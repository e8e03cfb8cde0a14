// Stand-in for Baidu map's marker Animation (not served): its timing, kept; nothing is drawn.
package com.baidu.mapapi.animation;

public abstract class Animation {
    long duration;
    RepeatMode repeatMode = RepeatMode.RESTART;
    int repeatCount;

    public enum RepeatMode {
        RESTART,
        REVERSE
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatMode(RepeatMode mode) {
        this.repeatMode = mode;
    }

    public void setRepeatCount(int count) {
        this.repeatCount = count;
    }
}
