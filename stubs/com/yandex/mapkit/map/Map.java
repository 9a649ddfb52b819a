/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

import java.util.ArrayList;
import java.util.List;

/**
 * A map, kept in memory: camera position, map objects, settings and listeners. Nothing is drawn
 * or loaded, so the map-loaded listener is never called. A camera move takes effect at once: the
 * camera listeners hear of it as finished, then the move's callback is told it completed.
 */
public class Map {
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final Logo logo = new Logo();
    // Until the first move the camera looks at latitude 0, longitude 0 from the widest zoom.
    private CameraPosition cameraPosition = new CameraPosition(new Point(0.0, 0.0), 0f, 0f, 0f);
    private MapLoadedListener mapLoadedListener;
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean nightModeEnabled;

    Map() {
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    /**
     * The stand-in shows no map, so the visible region has no extent: both corners are the
     * camera's target.
     */
    public VisibleRegion getVisibleRegion() {
        Point target = cameraPosition.getTarget();
        return new VisibleRegion(target, target);
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    /** The animation is ignored: the camera is at the new position at once. */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public void setMapLoadedListener(MapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setNightModeEnabled(boolean enabled) {
        nightModeEnabled = enabled;
    }

    public Logo getLogo() {
        return logo;
    }

    /** Told when a camera move ends; completed is false when the move was interrupted. */
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }
}
