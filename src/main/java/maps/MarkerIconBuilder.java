package maps;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Builder base that holds a stamp bitmap and returns itself from stamp().
 */
public abstract class MarkerIconBuilder {
    public BitmapDescriptor icon;

    public abstract MarkerIconBuilder self();

    /**
     * Stores the icon without a null check and returns self(), so chained calls keep the subclass
     * type.
     */
    public MarkerIconBuilder stamp(BitmapDescriptor bitmapDescriptor) {
        this.icon = bitmapDescriptor;
        return self();
    }
}
