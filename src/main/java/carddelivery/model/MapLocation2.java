/*
 * A plain latitude/longitude pair with value-based equals and hashCode and a MapLocation(...) text
 * form. Unlike CoordinatesEntity, it has no presence check and no serializer.
 */
package carddelivery.model;

import app.info.Utils2;

import kotlin.text.g_2;

public final class MapLocation2 {
    public final double latitude;
    public final double longitude;

    public MapLocation2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapLocation2)) {
            return false;
        }
        MapLocation2 that = (MapLocation2) other;
        // Double.compare counts NaN as equal to itself and 0.0 as unequal to -0.0, consistent with
        // the Double.hashCode values used below.
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, that.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // 31*hash(latitude)+hash(longitude), so swapping the two coordinates usually changes the
        // hash.
        int result = Double.hashCode(this.latitude) * 31;
        return Double.hashCode(this.longitude) + result;
    }

    @Override
    public final String toString() {
        return g_2.o(Utils2.doubleBuilder(this.latitude, "MapLocation(latitude=", ", longitude="), this.longitude, ")");
    }
}
