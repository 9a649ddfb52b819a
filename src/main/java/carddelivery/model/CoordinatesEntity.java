/*
 * A serializable latitude/longitude pair that compares and hashes by value. Its only constructor
 * checks a field-presence mask before storing both coordinates, and its Companion supplies
 * CoordinatesEntitySerializer.
 */
package carddelivery.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class CoordinatesEntity {

    @NotNull
    public static final CoordinatesEntityCompanion Companion = new CoordinatesEntityCompanion();
    public final double latitude;
    public final double longitude;

    /**
     * seen is a bit mask whose low two bits must both be set: seen=1 gives 1&3=1, not 3, so the
     * missing-field helper is called with the serializer's descriptor, while seen=3 or 7 passes.
     */
    public CoordinatesEntity(double latitude, double longitude, int seen) {
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingFieldException(seen, 3, CoordinatesEntitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoordinatesEntity)) {
            return false;
        }
        CoordinatesEntity that = (CoordinatesEntity) other;
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, that.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31*hash(latitude)+hash(longitude).
        int result = Double.hashCode(this.latitude) * 31;
        return Double.hashCode(this.longitude) + result;
    }

    @Override
    public final String toString() {
        return "CoordinatesEntity(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
