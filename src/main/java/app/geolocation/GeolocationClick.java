/*
 * A PointSelectionViewEvent that carries one boolean, isPermissionGranted. It behaves as a value:
 * two instances are equal exactly when their flags match, the hash code follows Boolean.hashCode,
 * and toString prints the flag. So two events with the same flag are interchangeable in sets, maps
 * and comparisons.
 */
package app.geolocation;

import ru.telvoro.carddeliveryv2.presentation.event.PointSelectionViewEvent;

public final class GeolocationClick implements PointSelectionViewEvent {
    public final boolean isPermissionGranted;

    public GeolocationClick(boolean isPermissionGranted) {
        this.isPermissionGranted = isPermissionGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeolocationClick)) {
            return false;
        }
        GeolocationClick that = (GeolocationClick) obj;
        return this.isPermissionGranted == that.isPermissionGranted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPermissionGranted);
    }

    @Override
    public final String toString() {
        return "GeolocationClick(isPermissionGranted=" + this.isPermissionGranted + ")";
    }
}
