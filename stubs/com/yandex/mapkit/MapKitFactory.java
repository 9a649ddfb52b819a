/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit;

import android.content.Context;

/** Entry point of the map kit: keeps the API key and whether it was initialized; loads nothing. */
public final class MapKitFactory {
    private static final MapKit INSTANCE = new MapKit();
    private static String apiKey;
    private static boolean initialized;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    /** The one map kit instance (also before initialize, as the stand-in needs no setup). */
    public static MapKit getInstance() {
        return INSTANCE;
    }
}
