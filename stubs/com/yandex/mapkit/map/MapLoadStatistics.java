/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.map;

/** Figures about a map load; the stand-in loads no map, so it never makes one. */
public final class MapLoadStatistics {
    private MapLoadStatistics() {
    }
}
