/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.map;

/** Told when the map has loaded; the stand-in loads no map tiles, so it is never called. */
public interface MapLoadedListener {
    void onMapLoaded(MapLoadStatistics statistics);
}
