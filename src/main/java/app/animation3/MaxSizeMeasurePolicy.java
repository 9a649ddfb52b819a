/*
 * Sizes a layout to the largest child width and the largest child height, then publishes that
 * packed size into the sizeState of the holder passed to the constructor. The four intrinsic
 * queries follow the same rule: each returns the largest value over the children, and 0 when there
 * are none. hasMeasured is the only state kept between calls. Once it is set, passes where W0 is
 * false stop writing sizeState, so the value written by a W0 pass is the one left in place.
 */
package app.animation3;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.j1_2;

import java.util.ArrayList;
import java.util.List;

import app.swipe.math.UnsignedInt;
import kotlin.collections.CollectionsKt;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    /**
     * Shared with whoever created this policy; measure writes the computed size into its
     * sizeState, so readers of that state follow the layout size.
     */
    public final VisibilityScopeImpl sizeHolder;
    /**
     * Set by the first pass where W0 is true and never cleared here; from then on only W0 passes
     * update sizeState.
     */
    public boolean hasMeasured;

    public MaxSizeMeasurePolicy(VisibilityScopeImpl sizeHolder) {
        this.sizeHolder = sizeHolder;
    }

    @NonNull
    @Override
    public final MeasureResult measure_3p2s80s(@NonNull MeasureScope $this$measure, @NonNull List<? extends Measurable> measurables, long constraints) {
        // Starting at zero means an empty child list yields a 0 by 0 layout, and that zero size is
        // still published.
        int maxWidth = 0;
        int maxHeight = 0;
        ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
        for (int i = 0, size = measurables.size(); i < size; i++) {
            // Each child gets the parent's constraints unchanged, so no child is narrowed to fit
            // beside the others.
            Placeable placeable = measurables.get(i).i0(constraints);
            maxWidth = Math.max(maxWidth, placeable.o);
            maxHeight = Math.max(maxHeight, placeable.p);
            placeables.add(placeable);
        }
        // Lookahead passes always publish the size; other passes only until a lookahead pass has run.
        // The size is packed with the width in the high and the height in the low 32 bits.
        if ($this$measure.W0()) {
            hasMeasured = true;
            // For width 300 and height 120 the value is 300 << 32 | 120 = 0x0000012C00000078.
            // Masking the height with 0xffffffffL stops a negative int from sign-extending over
            // the width bits.
            sizeHolder.sizeState.setValue(new UnsignedInt(0xffffffffL & maxHeight | (long) maxWidth << 32));
        } else if (!hasMeasured) {
            sizeHolder.sizeState.setValue(new UnsignedInt(0xffffffffL & maxHeight | (long) maxWidth << 32));
        }
        // The layout takes the largest width and height found above, and the placeables are handed
        // on in the order they were measured.
        return MeasureScope.A1($this$measure, maxWidth, maxHeight, new j1_2(1, placeables));
    }

    @Override
    public final int minIntrinsicWidth(@NonNull IntrinsicMeasureScope $this$minIntrinsicWidth, @NonNull List<? extends IntrinsicMeasurable> measurables, int height) {
        // An empty list gives 0, which matches the 0 by 0 size that measure reports for no
        // children.
        if (measurables.isEmpty()) {
            return 0;
        }
        // Seeded from the first child and only ever raised, so the result is the largest e0 value
        // among the children, not the smallest.
        int minWidth = measurables.get(0).e0(height);
        for (int index = 1, lastIndex = CollectionsKt.getLastIndex(measurables); index <= lastIndex; index++) {
            int width = measurables.get(index).e0(height);
            if (width > minWidth) {
                minWidth = width;
            }
        }
        return minWidth;
    }

    @Override
    public final int maxIntrinsicWidth(@NonNull IntrinsicMeasureScope $this$maxIntrinsicWidth, @NonNull List<? extends IntrinsicMeasurable> measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // Same scan as above using g0; the widest child decides the result.
        int maxWidth = measurables.get(0).g0(height);
        for (int index = 1, lastIndex = CollectionsKt.getLastIndex(measurables); index <= lastIndex; index++) {
            int width = measurables.get(index).g0(height);
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        return maxWidth;
    }

    @Override
    public final int minIntrinsicHeight(@NonNull IntrinsicMeasureScope $this$minIntrinsicHeight, @NonNull List<? extends IntrinsicMeasurable> measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // Seeded from the first child and raised to the maximum Z value for the given width.
        int minHeight = measurables.get(0).Z(width);
        for (int index = 1, lastIndex = CollectionsKt.getLastIndex(measurables); index <= lastIndex; index++) {
            int height = measurables.get(index).Z(width);
            if (height > minHeight) {
                minHeight = height;
            }
        }
        return minHeight;
    }

    @Override
    public final int maxIntrinsicHeight(@NonNull IntrinsicMeasureScope $this$maxIntrinsicHeight, @NonNull List<? extends IntrinsicMeasurable> measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // Same maximum scan using O; the tallest child decides the result.
        int maxHeight = measurables.get(0).O(width);
        for (int index = 1, lastIndex = CollectionsKt.getLastIndex(measurables); index <= lastIndex; index++) {
            int height = measurables.get(index).O(width);
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        return maxHeight;
    }
}
