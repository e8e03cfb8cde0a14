// Stand-in for Baidu search's PoiInfo (not served): one place found by a POI search.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo implements Parcelable {
    private String name;
    private String address;
    private LatLng location;
    private PoiDetailInfo poiDetailInfo;

    public PoiInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public PoiDetailInfo getPoiDetailInfo() {
        return poiDetailInfo;
    }

    public void setPoiDetailInfo(PoiDetailInfo poiDetailInfo) {
        this.poiDetailInfo = poiDetailInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels only name, address, location and the detail's distance, while Baidu's PoiInfo also
     * carries uid, city, phone and more; a missing detail is written as -1, so a negative distance
     * comes back as no detail.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(address);
        out.writeInt(location == null ? 0 : 1);
        if (location != null) {
            out.writeDouble(location.latitude);
            out.writeDouble(location.longitude);
        }
        out.writeInt(poiDetailInfo == null ? -1 : poiDetailInfo.getDistance());
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            PoiInfo info = new PoiInfo();
            info.name = in.readString();
            info.address = in.readString();
            if (in.readInt() == 1) {
                info.location = new LatLng(in.readDouble(), in.readDouble());
            }
            int distance = in.readInt();
            if (distance >= 0) {
                info.poiDetailInfo = new PoiDetailInfo();
                info.poiDetailInfo.setDistance(distance);
            }
            return info;
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
