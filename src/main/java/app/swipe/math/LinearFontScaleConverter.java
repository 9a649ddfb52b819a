package app.swipe.math;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

import helpers.DataClassHelpers;

/**
 * Converts between unscaled and font-scaled sizes by one constant factor. A fontScale of 0 makes
 * convertDpToSp() return Infinity or NaN.
 */
public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(float f) {
        // Inverse of convertSpToDp(). With fontScale 1.5, convertSpToDp(12) gives 18 and convertDpToSp(18) gives 12 again.
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare, unlike ==, counts NaN equal to itself and 0.0 unequal to -0.0, which
        // keeps equals consistent with Float.hashCode.
        return (obj instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendFloatChar(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
