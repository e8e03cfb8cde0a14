// Stand-in for Baidu map's MapStatusUpdateFactory (not served): recentre, set, or fit bounds (Web Mercator, 256-pixel tiles).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(final LatLng target) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return new MapStatus(target, current.zoom, current.targetScreen);
            }
        };
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return status;
            }
        };
    }

    /** Centres on the bounds at the largest zoom at which they fit in the map view. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                // Bounds around no point (built with nothing included) leave the map as it is.
                if (bounds == null) return current;
                // An unmeasured view counts as one 256-pixel tile.
                int w = width > 0 ? width : 256;
                int h = height > 0 ? height : 256;
                double dx = Math.abs(x(bounds.northeast.longitude) - x(bounds.southwest.longitude));
                double dy = Math.abs(y(bounds.northeast.latitude) - y(bounds.southwest.latitude));
                double scale = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
                float zoom = scale == Double.MAX_VALUE ? MapStatus.MAX_ZOOM
                        : (float) (Math.log(scale) / Math.log(2));
                return new MapStatus(bounds.getCenter(), zoom, null);
            }
        };
    }

    /** Pixels from the date line at zoom 0. */
    private static double x(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    /** Pixels from the top at zoom 0. */
    private static double y(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256;
    }
}
