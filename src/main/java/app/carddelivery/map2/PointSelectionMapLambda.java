/*
 * Zero-argument callbacks for the point selection map screen, each bound to one fragment and
 * chosen by variant number. Variant 0 closes the selected point, 1 sends the back event, 2 creates
 * a cluster controller, 3 and 4 zoom in and out, and any higher number recentres on the fragment's
 * default coordinates. Every camera action reads the fragment's map at call time and does nothing
 * when it is null. Variant 2 is the only one that returns an object other than Unit.
 */
package app.carddelivery.map2;

import android.os.Handler;
import android.os.Looper;

import app.map.cluster.MapClusterController;
import app.pointselection.PointSelectionViewEvents;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel;
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment;

import carddelivery.model.MapLocation2;

public final class PointSelectionMapLambda implements Function0 {
    public final int variant;
    public final PointSelectionFragment fragment;

    public PointSelectionMapLambda(PointSelectionFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                PointSelectionFragment fragment = this.fragment;
                PointMarkerModel selectedMarker = fragment.selectedMarker;
                // With no selected marker, only the close event below is sent.
                if (selectedMarker != null) {
                    fragment.unselectMarker(selectedMarker);
                    // Clearing the field after unselectMarker means a repeated call skips the
                    // deselect and camera work and goes straight to the event.
                    fragment.selectedMarker = null;
                    GoogleMap googleMap = fragment.googleMap;
                    if (googleMap != null) {
                        // The zoom is captured now, and the runnable gets this map instance, so
                        // the delayed animation uses this map even if the fragment's field changes
                        // in the meantime.
                        float zoom = googleMap.getCameraPosition().zoom;
                        // Re-applies the current zoom shortly after the marker is deselected
                        new Handler(Looper.getMainLooper()).postDelayed(new PointCameraRunnable(null, fragment, zoom, googleMap), 300L);
                    }
                }
                // Sent on every run of this variant, whether or not a marker was selected.
                fragment.getViewModel().onEvent(PointSelectionViewEvents.CLOSE_POINT_CLICKED);
                return Unit.INSTANCE;
            }
            case 1:
                this.fragment.getViewModel().onEvent(PointSelectionViewEvents.BACK_CLICKED);
                return Unit.INSTANCE;
            case 2:
                // requireContext throws IllegalStateException if the fragment is not attached; the
                // fragment's map is passed as it is, possibly null.
                return new MapClusterController(this.fragment.requireContext(), this.fragment.googleMap);
            case 3: {
                GoogleMap googleMap = this.fragment.googleMap;
                if (googleMap != null) {
                    googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GoogleMap googleMap = this.fragment.googleMap;
                if (googleMap != null) {
                    googleMap.animateCamera(CameraUpdateFactory.zoomOut());
                }
                return Unit.INSTANCE;
            }
            // Any variant above 4 ends here and recentres through the fragment's static moveCamera
            // helper, using defaultLatitude and defaultLongitude.
            default: {
                PointSelectionFragment pointSelectionFragment = this.fragment;
                GoogleMap googleMap = pointSelectionFragment.googleMap;
                if (googleMap != null) {
                    PointSelectionFragment.moveCamera(pointSelectionFragment, googleMap, new MapLocation2(pointSelectionFragment.defaultLatitude, pointSelectionFragment.defaultLongitude));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
