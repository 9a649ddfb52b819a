/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.geometry;

/** A search area or a found object's shape; here only a point. */
public final class Geometry {
    private final Point point;

    private Geometry(Point point) {
        this.point = point;
    }

    public static Geometry fromPoint(Point point) {
        return new Geometry(point);
    }

    /** The point this geometry was made from. */
    public Point getPoint() {
        return point;
    }
}
