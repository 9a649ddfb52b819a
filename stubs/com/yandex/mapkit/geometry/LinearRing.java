/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.geometry;

import java.util.ArrayList;
import java.util.List;

/** A closed line through the given points (a polygon's outline or hole). */
public final class LinearRing {
    private final List<Point> points;

    public LinearRing(List<Point> points) {
        this.points = new ArrayList<>(points);
    }
}
