// Stand-in for Baidu search's DrivingRouteLine (not served): one driving route, as steps through way points.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

/**
 * Keeps only start, end and steps, and each DrivingStep gives just its way points, while Baidu's
 * classes also report toll, light count, instructions and step distances.
 */
public class DrivingRouteLine {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<DrivingStep> steps;

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = steps;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    /** Metres. */
    public int getDistance() {
        int sum = 0;
        for (DrivingStep s : steps) {
            sum += s.distance;
        }
        return sum;
    }

    /** Seconds. */
    public int getDuration() {
        int sum = 0;
        for (DrivingStep s : steps) {
            sum += s.duration;
        }
        return sum;
    }

    public static class DrivingStep {
        private final List<LatLng> wayPoints;
        final int distance;
        final int duration;

        DrivingStep(List<LatLng> wayPoints, int distance, int duration) {
            this.wayPoints = wayPoints;
            this.distance = distance;
            this.duration = duration;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
