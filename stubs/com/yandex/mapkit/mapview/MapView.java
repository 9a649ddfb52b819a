/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.MapWindow;

/**
 * The map's view. The stand-in draws no map: it is an empty FrameLayout whose map keeps camera
 * position and map objects in memory.
 */
public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow();
    private boolean started;
    private boolean noninteractive;

    public MapView(Context context) {
        super(context);
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    /** When true, the map ignores the user's gestures. */
    public void setNoninteractive(boolean noninteractive) {
        this.noninteractive = noninteractive;
    }
}
