/*
 * Measures staggered-grid items into ActionButton2 objects. u() measures with constraints, a lane
 * and a span supplied by the caller. measureItem instead decodes a packed lane range, takes the
 * cross-axis size of those lanes from the lane layout and builds exact cross-axis constraints
 * before measuring. Both read the key and content type from the item provider, measure through w()
 * on the shared measure scope, and take padding, main-axis size and the item animator from the
 * context.
 */
package app.bridge6;

import androidx.compose.foundation.layout.a1_2;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.k0_2;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider;

import app.dispatch4.MultiRoleHolder;
import app.swipe.math.ConstraintChecks;
import app.swipe.math.ConstraintHelper;

import java.util.List;

import kotlin.ranges.RangesKt;

public final class StaggeredMeasureProvider extends a1_2 {
    public final StaggeredMeasureContext context;
    public final boolean vertical;
    public final LazyStaggeredGridItemProvider itemProvider;
    public final k0_2 measureScope;
    public final MultiRoleHolder spanLayout;

    public StaggeredMeasureProvider(StaggeredMeasureContext staggeredMeasureContext, boolean z, LazyStaggeredGridItemProvider lazyStaggeredGridItemProvider, k0_2 k0_2Var, MultiRoleHolder multiRoleHolder) {
        super(1);
        this.context = staggeredMeasureContext;
        this.vertical = z;
        this.itemProvider = lazyStaggeredGridItemProvider;
        this.measureScope = k0_2Var;
        this.spanLayout = multiRoleHolder;
    }

    @Override // androidx.compose.foundation.layout.a1_2
    public final LazyLayoutMeasuredItem u(long j, int i, int i2, int i3) {
        LazyLayoutItemProvider lazyLayoutItemProvider = this.itemProvider;
        Object key = lazyLayoutItemProvider.getKey(i);
        Object e = lazyLayoutItemProvider.e(i);
        List w = w(this.measureScope, i, j);
        StaggeredMeasureContext staggeredMeasureContext = this.context;
        return new ActionButton2(i, key, w, staggeredMeasureContext.vertical, staggeredMeasureContext.mainAxisSize, i2, i3, staggeredMeasureContext.startPadding, staggeredMeasureContext.endPadding, e, staggeredMeasureContext.state.itemAnimator, j);
    }

    public final ActionButton2 measureItem(int i, long j) {
        int min;
        LazyLayoutItemProvider lazyLayoutItemProvider = this.itemProvider;
        Object key = lazyLayoutItemProvider.getKey(i);
        Object e = lazyLayoutItemProvider.e(i);
        MultiRoleHolder multiRoleHolder2 = this.spanLayout;
        int[] iArr = (int[]) multiRoleHolder2.second;
        int[] iArr2 = (int[]) multiRoleHolder2.second;
        int length = iArr.length;
        // The high half of the packed value is the first lane, clamped so it cannot exceed the
        // last lane index.
        int i4 = (int) (j >> 32);
        int coerceAtMost = RangesKt.coerceAtMost(i4, length - 1);
        // The low half is the end lane; the span is end minus start, clamped to the lanes left
        // after the start. With 2 lanes, high 1 and low 3 give start 1 and span 1.
        int coerceAtMost2 = RangesKt.coerceAtMost(((int) (j & 4294967295L)) - i4, length - coerceAtMost);
        if (coerceAtMost2 == 1) {
            // Single-lane items take that lane's size directly.
            min = iArr2[coerceAtMost];
        } else {
            int[] iArr3 = (int[]) multiRoleHolder2.first;
            int i7 = iArr3[coerceAtMost];
            int i8 = coerceAtMost + coerceAtMost2 - 1;
            // Multi-lane items span from the first lane's start to the last lane's end: first =
            // [0, 110] and second = [100, 100] give 110 + 100 - 0 = 210 for lanes 0 and 1.
            min = iArr3[i8] + iArr2[i8] - i7;
        }
        if (this.vertical) {
            if (min < 0) {
                ConstraintChecks.fail("width must be >= 0");
            }
            // Vertical grids fix the width to the lane size and leave the height unbounded.
            j = ConstraintHelper.createConstraints(min, min, 0, Integer.MAX_VALUE);
        } else {
            if (min < 0) {
                ConstraintChecks.fail("height must be >= 0");
            }
            // Horizontal grids fix the height instead and leave the width unbounded.
            j = ConstraintHelper.createConstraints(0, Integer.MAX_VALUE, min, min);
        }
        List w = w(this.measureScope, i, j);
        StaggeredMeasureContext staggeredMeasureContext = this.context;
        // The computed constraints, not the packed input, are stored on the item, along with the
        // clamped lane and span.
        return new ActionButton2(i, key, w, staggeredMeasureContext.vertical, staggeredMeasureContext.mainAxisSize, coerceAtMost, coerceAtMost2, staggeredMeasureContext.startPadding, staggeredMeasureContext.endPadding, e, staggeredMeasureContext.state.itemAnimator, j);
    }
}
