/*
 * Answers beyond-bounds layout queries from the staggered grid's current layout info and scroll
 * state. b(), d() and f() read values straight from the layout info or the scroll position, and
 * e() reports whether any item is visible. c() estimates how many items fit along the main axis by
 * dividing the viewport extent by the average visible item size plus g2.f().
 */
package app.bridge6;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLayoutInfo;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class StaggeredBeyondBoundsState implements LazyLayoutBeyondBoundsState {
    public final ScrollDragState state;

    public StaggeredBeyondBoundsState(ScrollDragState scrollDragState) {
        this.state = scrollDragState;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int b() {
        return this.state.getLayoutInfo().e();
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int d() {
        // The scroll position is held in a MutableIntState and read here as an int.
        return ((MutableIntState) this.state.scrollPosition.valueState).getIntValue();
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int f() {
        // Index of the last visible item. CollectionsKt.last throws NoSuchElementException on an
        // empty list, a case e() can detect beforehand.
        return ((LazyStaggeredGridItemInfo) CollectionsKt.last((List) this.state.getLayoutInfo().g())).getIndex();
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int c() {
        int f;
        boolean isEmpty = ((List) this.state.getLayoutInfo().g()).isEmpty();
        if (isEmpty) {
            // With no visible items the estimate is 0.
            return 0;
        }
        LazyStaggeredGridLayoutInfo g = this.state.getLayoutInfo();
        Orientation orientation = g.a();
        // Reading the field makes sure the holder class is initialized.
        GridLayoutDefaults defaults = ActiveOffersHolder.DEFAULTS;
        Orientation orientation2 = Orientation.Vertical;
        // Viewport extent along the main axis, unpacked from a long: the low 32 bits when
        // vertical, the high 32 bits otherwise.
        int i2 = (int) (orientation == orientation2 ? g.b() & 4294967295L : g.b() >> 32);
        LazyStaggeredGridLayoutInfo g2 = this.state.getLayoutInfo();
        List<LazyStaggeredGridItemInfo> g3 = g2.g();
        boolean isEmpty2 = g3.isEmpty();
        if (isEmpty2) {
            f = 0;
        } else {
            int size = g3.size();
            int i4 = 0;
            for (int i5 = 0; i5 < size; i5++) {
                LazyStaggeredGridItemInfo lazyStaggeredGridItemInfo = g3.get(i5);
                // Each item's main-axis size is unpacked the same way as the viewport extent.
                int i6 = (int) (g2.a() == orientation2 ? lazyStaggeredGridItemInfo.a() & 4294967295L : lazyStaggeredGridItemInfo.a() >> 32);
                i4 += i6;
            }
            // The average size uses integer division and then adds g2.f(); sizes 180 and 220
            // average 200, and with g2.f() = 16 the step is 216.
            f = g2.f() + (i4 / g3.size());
        }
        // A zero step would divide by zero, so 1 is returned instead.
        if (f == 0) {
            return 1;
        }
        // An extent of 1000 with a step of 216 gives 4; any result below 1 is raised to 1.
        return RangesKt.coerceAtLeast(i2 / f, 1);
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final boolean e() {
        // True when at least one item is visible.
        return !((List) this.state.getLayoutInfo().g()).isEmpty();
    }
}
