/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.map;

import android.graphics.PointF;

/** How a placemark's icon is placed: anchor (fractions of the icon's size) and scale; null = unset. */
public final class IconStyle {
    private PointF anchor;
    private Float scale;

    public PointF getAnchor() {
        return anchor;
    }

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    public Float getScale() {
        return scale;
    }

    public void setScale(Float scale) {
        this.scale = scale;
    }
}
