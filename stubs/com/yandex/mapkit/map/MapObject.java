/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

/**
 * An object on the map, kept in memory. It is valid until it is removed from its collection (or
 * the collection is cleared). Tap listeners are stored; the stand-in has no touch handling, so
 * they are not called.
 */
public class MapObject {
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private Object userData;
    private boolean valid = true;

    MapObject() {
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public boolean isValid() {
        return valid;
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    void invalidate() {
        valid = false;
    }
}
