/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObjectCollection;

/** A search answer. The stand-in has no search service and never gives one. */
public interface Response {
    GeoObjectCollection getCollection();
}
