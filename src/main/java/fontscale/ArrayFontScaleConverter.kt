/*
 * Converts between sp and dp by handing a value and the two paired arrays to a shared
 * interpolation helper, with the array order reversed for each direction.
 */
package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import app.tls.compat.TlsCompatHelper

/**
 * An implementation of [FontScaleConverter] that looks up the converted output in a pair
 * of arrays.
 */
class ArrayFontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : FontScaleConverter {

    /**
     * Both arrays must be non-empty and the same length, since each from-sp entry is paired with
     * the to-dp entry at the same index; otherwise require throws IllegalArgumentException.
     */
    init {
        require(
            fromSpValues.size == toDpValues.size &&
                    fromSpValues.isNotEmpty()
        ) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun a(sp: Float): Float =
        TlsCompatHelper.interpolate(sp, toDpValues, fromSpValues)

    override fun b(dp: Float): Float =
        TlsCompatHelper.interpolate(dp, fromSpValues, toDpValues)

    /**
     * Arrays compare by identity in Kotlin, so equality is checked element by element on both
     * arrays.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null)
            return false
        if (other !is ArrayFontScaleConverter)
            return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // Built from content hashes so that it stays consistent with equals.
        var hash = fromSpValues.contentHashCode()
        hash = hash * 31 + toDpValues.contentHashCode()
        return hash
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                "}"
    }
}
