/*
 * Stores two boolean flags, hasArrest and isCacheValid, as an immutable value marked for
 * kotlinx.serialization. equals and hashCode both use exactly these two fields, so equal entities
 * hash alike. The companion hands out the serializer, and the bitmask constructor lets
 * deserialization default absent flags to false.
 */
package app.storage3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class LocalStorageEntity {

    @NotNull
    public static final LocalStorageEntityCompanion Companion = new LocalStorageEntityCompanion();

    public final boolean hasArrest;
    public final boolean isCacheValid;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LocalStorageEntity)) {
            return false;
        } else {
            LocalStorageEntity other = (LocalStorageEntity) o;
            if (this.hasArrest != other.hasArrest) {
                return false;
            }
            return this.isCacheValid == other.isCacheValid;
        }
    }

    @Override
    public final int hashCode() {
        // Example: hasArrest=true, isCacheValid=false gives 1231*31+1237 = 39398.
        return (Boolean.hashCode(this.hasArrest) * 0x1F + Boolean.hashCode(this.isCacheValid));
    }

    @Override
    @NotNull
    public final String toString() {
        return "LocalStorageEntity(hasArrest=" + this.hasArrest + ", isCacheValid=" + this.isCacheValid + ")";
    }

    // Deserialization constructor: bits of i mark which fields were present.
    public LocalStorageEntity(int i, boolean hasArrest, boolean isCacheValid) {
        // Bit 0 gates hasArrest and bit 1 gates isCacheValid; a cleared bit forces false whatever
        // was passed, so i=2 with (true, true) yields hasArrest=false, isCacheValid=true.
        if ((i & 0b1) == 0) {
            this.hasArrest = false;
        } else {
            this.hasArrest = hasArrest;
        }
        if ((i & 0b10) == 0) {
            this.isCacheValid = false;
        } else {
            this.isCacheValid = isCacheValid;
        }
    }

    public LocalStorageEntity(boolean hasArrest, boolean isCacheValid) {
        super();
        this.hasArrest = hasArrest;
        this.isCacheValid = isCacheValid;
    }

}
