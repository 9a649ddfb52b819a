/*
 * A CornerSize that returns one fixed radius whatever the bounds, and is compared and hashed by
 * that float alone.
 */
package paging2;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {

    public final float size;

    public AbsoluteCornerSize(final float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull final RectF bounds) {
        // The bounds are ignored: a size of 8 gives 8 for a 10x10 rect and for a 500x500 one
        // alike.
        return size;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbsoluteCornerSize)) {
            return false;
        }

        final AbsoluteCornerSize that = (AbsoluteCornerSize) o;
        return size == that.size;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed size through a one-element array, matching the single field that equals
        // compares.
        return Arrays.hashCode(new Object[] {size});
    }
}
