/*
 * Accessibility semantics for a grid, computed on each call from GridContentHolder's layout info
 * and scroll state. Scroll position is estimated as the first visible index times 500 plus the
 * pixel offset, and scrolling to an index is done by running a suspend block inside the holder's
 * scroll.
 */
package app.lambdas3;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.foundation.lazy.layout.z0_2;
import androidx.compose.runtime.MutableIntState;

import app.compose6.WindowInsetsController2;
import androidx.compose.foundation.gestures.Orientation;
import app.coroutines7.SuspendLambdaDispatcher;
import app.sort.Extent;
import phone.metadata.ScreenRenderer;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LazyGridSemanticState implements LazyLayoutSemanticState {
    public final GridContentHolder holder;

    public LazyGridSemanticState(GridContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final int b() {
        int first = this.holder.getLayoutInfo().d();
        // Adds the layout info's d() and c() values.
        return first + this.holder.getLayoutInfo().c();
    }

    @Override
    public final float c() {
        // Worked example: index 3 with offset 40 gives 3 × 500 + 40 = 1540.
        return ((MutableIntState) this.holder.scrollPosition.index).getIntValue() * 500 + ((MutableIntState) this.holder.scrollPosition.scrollOffset).getIntValue();
    }

    @Override
    public final float d() {
        int index = ((MutableIntState) this.holder.scrollPosition.index).getIntValue();
        int offset = ((MutableIntState) this.holder.scrollPosition.scrollOffset).getIntValue();
        // 100 extra while the grid can still scroll forward
        float result = this.holder.canScrollForward() ? 100.0f : 0.0f;
        // With the same numbers and forward scrolling still possible, the result is 100 + 1540 =
        // 1640.
        result += (float) (index * 500 + offset);
        return result;
    }

    @Override
    public final Extent e() {
        // Both bounds are -1.
        return new Extent(-1, -1);
    }

    @Override
    public final int f() {
        GridContentHolder holder = this.holder;
        // Picks the lower 32 bits of the packed viewport size for vertical grids and the upper 32
        // for any other orientation.
        return (int) (holder.getLayoutInfo().a() == Orientation.Vertical ? holder.getLayoutInfo().b() & 0xFFFFFFFFL : holder.getLayoutInfo().b() >> 32);
    }

    @Override
    public final Object g(int index, z0_2 scrollPriority) {
        ScreenRenderer companion = GridContentHolder.Companion;
        GridContentHolder holder = this.holder;
        holder.getClass();
        SuspendLambdaDispatcher scrollBlock = new SuspendLambdaDispatcher(holder, index, null, 18);
        Object result = holder.scroll(WindowInsetsController2.Default, scrollBlock, scrollPriority);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // When the scroll suspends, the coroutine marker is passed back so the caller suspends
        // too; otherwise the call finishes with Unit.
        return result == suspended ? result : Unit.INSTANCE;
    }
}
