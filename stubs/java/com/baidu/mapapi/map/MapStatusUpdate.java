// Stand-in for Baidu map's MapStatusUpdate (not served): a change of the map status.
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {
    /** The status after this change, for a map view of the given size in pixels. */
    abstract MapStatus apply(MapStatus current, int width, int height);
}
