/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit;

/** The map kit's lifecycle: onStart/onStop only record whether it is started. */
public final class MapKit {
    private boolean started;

    MapKit() {
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }
}
