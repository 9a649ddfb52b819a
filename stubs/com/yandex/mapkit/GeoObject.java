/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Geometry;

import java.util.List;

/** A found object: its name, description and shapes. The stand-in's search finds none. */
public interface GeoObject {
    String getName();

    String getDescriptionText();

    List<Geometry> getGeometry();
}
