// Stand-in for Baidu search's PoiSearch (not served): nearby search over the places listed in the data file pois.tsv.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Searches the places in pois.tsv beside this class on the class path (name, address, latitude, longitude, tags;
 * tab-separated).
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Places whose name holds the keyword, or with a tag that holds it or that it holds, within the radius when
     * radiusLimit is set, nearest first, at most pageCapacity of them. The result reaches the listener on the main thread.
     */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null || option.keyword == null || option.keyword.isEmpty()) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (String line : readPlaces()) {
            String[] f = line.split("\t");
            if (f.length < 5 || !matches(option.keyword, f[0], f[4].split(","))) {
                continue;
            }
            LatLng at = new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
            int distance = (int) Math.round(DistanceUtil.getDistance(option.location, at));
            if (option.radiusLimit && distance > option.radius) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.setName(f[0]);
            info.setAddress(f[1]);
            info.setLocation(at);
            PoiDetailInfo detail = new PoiDetailInfo();
            detail.setDistance(distance);
            info.setPoiDetailInfo(detail);
            found.add(info);
        }
        found.sort(Comparator.comparingInt(p -> p.getPoiDetailInfo().getDistance()));
        List<PoiInfo> page = found.isEmpty() ? null
                : new ArrayList<>(found.subList(0, Math.min(found.size(), option.pageCapacity)));
        final PoiResult result = new PoiResult(page);
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onGetPoiResult(result));
        }
        return true;
    }

    /** Drops the listener; a new one may be set. */
    public void destroy() {
        listener = null;
    }

    private static boolean matches(String keyword, String name, String[] tags) {
        if (name.contains(keyword)) {
            return true;
        }
        for (String tag : tags) {
            String t = tag.trim();
            if (!t.isEmpty() && (t.contains(keyword) || keyword.contains(t))) {
                return true;
            }
        }
        return false;
    }

    private static List<String> readPlaces() {
        List<String> lines = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getResourceAsStream("pois.tsv")) {
            if (in == null) {
                return lines;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            lines.clear();
        }
        return lines;
    }
}
