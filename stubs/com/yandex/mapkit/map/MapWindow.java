/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.map;

/** The window of a map view, holding its map. */
public final class MapWindow {
    private final Map map = new Map();

    public Map getMap() {
        return map;
    }
}
