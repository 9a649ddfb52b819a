/*
 * Tracks markers for one adapter in insertion order so they can be removed together.
 */
package app.map;

import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class MarkerRegistry {
   public final MarkerInfoAdapter adapter;
   public final LinkedHashSet markers = new LinkedHashSet();

   public MarkerRegistry(MarkerInfoAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Each marker is taken off the map and out of the adapter's marker-to-listener map, so later
    * events for it find no entry. The set is cleared after the loop rather than during iteration.
    */
   public final void removeMarkers() {
      Iterator iterator = this.markers.iterator();

      while(iterator.hasNext()) {
         Marker marker = (Marker)iterator.next();
         marker.remove();
         ((HashMap)this.adapter.secondary).remove(marker);
      }

      this.markers.clear();
   }
}
