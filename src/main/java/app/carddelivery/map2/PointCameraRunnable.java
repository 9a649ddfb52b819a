/*
 * Animates a Google map camera when run; PointSelectionMapLambda posts one to the main looper with
 * a 300 ms delay. With no location it re-applies the stored zoom on the map given at construction.
 * With a location it moves the camera just south of that point at the stored zoom, using the
 * fragment's map as it is at run time.
 */
package app.carddelivery.map2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment;

import carddelivery.model.MapLocation2;

public final class PointCameraRunnable implements Runnable {
    public final MapLocation2 location;
    public final PointSelectionFragment fragment;
    public final float zoom;
    public final GoogleMap googleMap;

    public PointCameraRunnable(MapLocation2 mapLocation2, PointSelectionFragment pointSelectionFragment, float zoom, GoogleMap googleMap) {
        this.location = mapLocation2;
        this.fragment = pointSelectionFragment;
        this.zoom = zoom;
        this.googleMap = googleMap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MapLocation2 mapLocation2 = this.location;
        float zoom = this.zoom;
        // With a null location the map passed to the constructor is used, not the fragment's
        // current one.
        if (mapLocation2 == null) {
            this.googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
            return;
        }
        // Subtracting 0.0004 degrees moves the target south of the point, e.g. latitude 55.7500
        // becomes 55.7496, so with north up the point shows slightly above the view centre.
        double latitude = mapLocation2.latitude - 4.0E-4d;
        double longitude = mapLocation2.longitude;
        // The fragment's map is read when the runnable runs and may have become null since it was
        // posted; in that case nothing happens.
        GoogleMap googleMap = this.fragment.googleMap;
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }
}
