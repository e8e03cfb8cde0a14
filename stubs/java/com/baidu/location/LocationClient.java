// Stand-in for Baidu location's LocationClient (not served): reports the location set in a system property, or an error code.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reports the location in system property gztq.location ("lat,lng[,city]"), or a result with error code 62
 * (TypeCriteriaException) and no time when it is unset or malformed. Results reach the listeners on the main thread.
 */
public class LocationClient {
    public static final String LOCATION_PROPERTY = "gztq.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private BDLocation lastLocation;
    private boolean started;
    private boolean pending;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            pending = false;
            if (!started) {
                return;
            }
            BDLocation location = locate();
            if (location.getTime() != null) {
                lastLocation = location;
            }
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
            if (option.getScanSpan() >= 1000) {
                schedule(option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (!started) {
            started = true;
            schedule(0);
        }
    }

    public boolean isStarted() {
        return started;
    }

    /** 0 when a result will follow, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        schedule(0);
        return 0;
    }

    public void stop() {
        started = false;
        pending = false;
        handler.removeCallbacks(deliver);
    }

    /** The last location found, or null. */
    public BDLocation getLastKnownLocation() {
        return lastLocation;
    }

    /** Requests made before a result arrives share that result. */
    private void schedule(long delay) {
        if (!pending) {
            pending = true;
            handler.postDelayed(deliver, delay);
        }
    }

    private static BDLocation locate() {
        String value = System.getProperty(LOCATION_PROPERTY, "").trim();
        String[] parts = value.split(",", 3);
        if (parts.length >= 2) {
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                String city = parts.length > 2 ? parts[2].trim() : "";
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                return new BDLocation(BDLocation.TypeGpsLocation, time, lat, lng, city);
            } catch (NumberFormatException ignored) {
                // falls through to the error result
            }
        }
        return new BDLocation(BDLocation.TypeCriteriaException, null, 0, 0, null);
    }
}
