package app.swipe.math;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

import strings.Utils2;

/**
 * Converts between unscaled and font-scaled sizes by one constant factor. A fontScale of 0 makes
 * a() return Infinity or NaN.
 */
public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float a(float f) {
        // Inverse of b(). With fontScale 1.5, b(12) gives 18 and a(18) gives 12 again.
        return f / this.fontScale;
    }

    @Override
    public final float b(float f) {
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
        return Utils2.appendFloatChar(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
