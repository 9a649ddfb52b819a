/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polygon;

/** A polygon on the map with its stroke and fill (colours as ARGB ints), kept in memory. */
public class PolygonMapObject extends MapObject {
    private final Polygon geometry;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;

    PolygonMapObject(Polygon geometry) {
        this.geometry = geometry;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
