// Stand-in for Baidu search's RoutePlanSearch (not served): plans a simple computed driving route.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A driving route is planned as two straight legs, north-south from the start, then east-west to the end, driven at
 * 30 km/h.
 */
public class RoutePlanSearch {
    private static final double METRES_PER_SECOND = 30000 / 3600.0;

    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** The result reaches the listener on the main thread. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) {
            return false;
        }
        final DrivingRouteResult result = plan(option.from.location, option.to.location);
        final OnGetRoutePlanResultListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onGetDrivingRouteResult(result));
        }
        return true;
    }

    /** Drops the listener; a new one may be set. */
    public void destroy() {
        listener = null;
    }

    private static DrivingRouteResult plan(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
        }
        if (DistanceUtil.getDistance(from, to) < 1) {
            return new DrivingRouteResult(SearchResult.ERRORNO.ST_EN_TOO_NEAR, Collections.emptyList());
        }
        LatLng corner = new LatLng(to.latitude, from.longitude);
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
        for (LatLng[] leg : new LatLng[][] {{from, corner}, {corner, to}}) {
            int metres = (int) Math.round(DistanceUtil.getDistance(leg[0], leg[1]));
            if (metres > 0) {
                steps.add(new DrivingRouteLine.DrivingStep(Arrays.asList(leg),
                        metres, (int) Math.round(metres / METRES_PER_SECOND)));
            }
        }
        DrivingRouteLine line = new DrivingRouteLine(new RouteNode(from), new RouteNode(to), steps);
        return new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(line));
    }
}
