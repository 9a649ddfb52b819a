/*
 * Serves as the single marker and info window handler for a Google Map and routes events to the
 * MarkerListeners entry stored for each marker in the secondary HashMap. A UiRunnable with classId
 * 0 installs it on the map it reads from host. Marker clicks and info window clicks and long
 * clicks reach the listener set on that marker's entry. Markers with no entry leave the map's
 * default handling in place.
 */
package app.map;

import app.analytics2.ComponentBase;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;

public final class MarkerInfoAdapter extends ComponentBase implements GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowLongClickListener {
   /**
    * The map is handed to ComponentBase, and UiRunnable case 0 later reads it back from host.
    */
   public MarkerInfoAdapter(GoogleMap map) {
      super(map);
   }

   @Override
   public final View getInfoContents(Marker marker) {
      if ((MarkerListeners)((HashMap)this.secondary).get(marker) != null) {
         ;
      }

      // When both info window methods return null, the map shows its default info window.
      return null;
   }

   @Override
   public final View getInfoWindow(Marker marker) {
      if ((MarkerListeners)((HashMap)this.secondary).get(marker) != null) {
         ;
      }

      // Null here makes the map ask getInfoContents next.
      return null;
   }

   @Override
   public final void onInfoWindowClick(Marker marker) {
      MarkerListeners listeners = (MarkerListeners)((HashMap)this.secondary).get(marker);
      // A marker with no entry, or an entry without this listener, is ignored.
      if (listeners != null) {
         GoogleMap.OnInfoWindowClickListener listener = listeners.infoWindowClickListener;
         if (listener != null) {
            listener.onInfoWindowClick(marker);
         }
      }

   }

   @Override
   public final void onInfoWindowLongClick(Marker marker) {
      MarkerListeners listeners = (MarkerListeners)((HashMap)this.secondary).get(marker);
      if (listeners != null) {
         GoogleMap.OnInfoWindowLongClickListener listener = listeners.infoWindowLongClickListener;
         if (listener != null) {
            listener.onInfoWindowLongClick(marker);
         }
      }

   }

   @Override
   public final boolean onMarkerClick(Marker marker) {
      MarkerListeners listeners = (MarkerListeners)((HashMap)this.secondary).get(marker);
      if (listeners != null) {
         GoogleMap.OnMarkerClickListener listener = listeners.markerClickListener;
         if (listener != null) {
            // The listener's return value decides whether the map also runs its default click
            // behaviour.
            return listener.onMarkerClick(marker);
         }
      }

      // Returning false for unregistered markers keeps the map's default behaviour, such as
      // opening the info window.
      return false;
   }

   @Override
   public final void onMarkerDrag(Marker marker) {
      if ((MarkerListeners)((HashMap)this.secondary).get(marker) != null) {
         ;
      }

   }

   @Override
   public final void onMarkerDragEnd(Marker marker) {
      if ((MarkerListeners)((HashMap)this.secondary).get(marker) != null) {
         ;
      }

   }

   @Override
   public final void onMarkerDragStart(Marker marker) {
      if ((MarkerListeners)((HashMap)this.secondary).get(marker) != null) {
         ;
      }

   }
}
