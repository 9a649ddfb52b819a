/*
 * Wraps a single int as a serializable subtype of ValueDto; equality, hashing and text output all
 * depend on that int alone. The no-argument constructor fixes intValue at 6059101, while the
 * two-argument constructor is the deserialization path and requires the field to have been seen.
 */
package span.dto;

import app.util.CommonUtils2;

import kotlinx.serialization.Serializable;

import app.navigation14.g1_2;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class IntValueDto extends ValueDto {

    @NotNull
    public static final IntValueDtoCompanion Companion = new IntValueDtoCompanion();
    public final int intValue;

    public IntValueDto() {
        this.intValue = 6059101;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntValueDto)) {
            return false;
        }
        // Only intValue is compared, which matches hashCode, so two instances holding the same
        // number behave as one key in hash-based collections.
        return this.intValue == ((IntValueDto) obj).intValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.intValue);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.intValue, "IntValueDto(intValue=", ")");
    }

    // Deserialization constructor; bit 0 of seenFields marks intValue as present
    public IntValueDto(int seenFields, int intValue) {
        super();
        // Only the lowest bit is tested, so seenFields values 1 and 3 pass while 0 and 2 fail.
        if (1 != (seenFields & 1)) {
            g1_2.e(seenFields, 1, IntValueDtoSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null raises a NullPointerException,
            // so the constructor never finishes without intValue.
            throw null;
        }
        this.intValue = intValue;
    }

}
