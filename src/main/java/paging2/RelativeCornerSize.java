/*
 * A CornerSize that returns its stored radius capped at half of the bounds' shorter side, so a
 * corner never exceeds what the rect can hold.
 */
package paging2;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {

    public final float size;

    public RelativeCornerSize(final float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull final RectF bounds) {
        // For a 100x40 rect the cap is min(50, 20) = 20. A size of 30 then yields 20, while a size
        // of 8 yields 8.
        final float relatedEdge = Math.min(bounds.width() / 2.0F, bounds.height() / 2.0F);
        return Math.min(size, relatedEdge);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            return false;
        }

        final RelativeCornerSize that = (RelativeCornerSize) o;
        return size == that.size;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {size});
    }
}
