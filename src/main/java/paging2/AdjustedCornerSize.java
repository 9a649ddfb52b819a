/*
 * Wraps another CornerSize and shifts its result by a fixed offset, never returning less than
 * zero. The constructor folds nested wrappers into one level, so inner is never itself an
 * AdjustedCornerSize.
 */
package paging2;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {

    public final CornerSize inner;
    public final float offset;

    public AdjustedCornerSize(float offset, @NonNull CornerSize inner) {
        // Example: offset 2 around (offset 3 around base) becomes offset 5 around base, so equals
        // compares the base and the summed offset directly.
        while (inner instanceof AdjustedCornerSize) {
            offset += ((AdjustedCornerSize) inner).offset;
            inner = ((AdjustedCornerSize) inner).inner;
        }

        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(@NonNull final RectF bounds) {
        // Clamped at zero: an inner radius of 4 with offset -6 yields 0, not -2.
        return Math.max(0f, inner.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdjustedCornerSize)) {
            return false;
        }

        final AdjustedCornerSize that = (AdjustedCornerSize) o;
        return inner.equals(that.inner) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {inner, offset});
    }
}
