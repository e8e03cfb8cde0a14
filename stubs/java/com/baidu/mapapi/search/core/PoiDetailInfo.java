// Stand-in for Baidu search's PoiDetailInfo (not served): a POI's distance from the search centre in metres.
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    private int distance;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
