// Stand-in for Baidu location's BDLocation (not served): a location result, or an error code with no time.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final String time;
    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(int locType, String time, double latitude, double longitude, String city) {
        this.locType = locType;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    /** "yyyy-MM-dd HH:mm:ss"; null when locating failed. */
    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    /**
     * Only the city here. Baidu's SDK gives the full address.
     */
    public String getAddrStr() {
        return city;
    }

    /**
     * Always zero here, as are direction, satellite count and speed. The SDK reports the measured
     * values.
     */
    public float getRadius() {
        return 0f;
    }

    public float getDirection() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public float getSpeed() {
        return 0f;
    }
}
