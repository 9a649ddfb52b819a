/*
 * Holds one group of markers plus the three listeners MarkerInfoAdapter calls for them. adapter2
 * refers to the same adapter as the inherited field.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;

public final class MarkerListeners extends MarkerRegistry {
   public final MarkerInfoAdapter adapter2;
   public GoogleMap.OnInfoWindowClickListener infoWindowClickListener;
   public GoogleMap.OnInfoWindowLongClickListener infoWindowLongClickListener;
   public GoogleMap.OnMarkerClickListener markerClickListener;

   public MarkerListeners(MarkerInfoAdapter adapter) {
      super(adapter);
      this.adapter2 = adapter;
   }
}
