/*
 * Captures the full argument set of one StaggeredLazyGrid call, including two changed-flag words,
 * so the call can be replayed as a composable two-argument function. invoke forwards every
 * captured value, in order, to Interpolator2.StaggeredLazyGrid. Both flag words are converted
 * through k_2.w first.
 */
package app.bridge6;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.gestures.Orientation;
import app.screens5.Interpolator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridFullContent implements Function2 {
    public final ScrollDragState state;
    public final Orientation orientation;
    public final LazyGridStaggeredGridSlotsProvider slotsProvider;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;
    public final Function1 content;
    /**
     * First changed-flags word from the original call; bit 0 is forced on before the word is
     * passed again.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word, passed on with its bits unchanged.
     */
    public final int changedFlags1;

    public StaggeredGridFullContent(ScrollDragState scrollDragState, Orientation orientation, LazyGridStaggeredGridSlotsProvider lazyGridStaggeredGridSlotsProvider, Modifier modifier, PaddingValues paddingValues, FlingBehavior flingBehavior, boolean z, OverscrollEffect overscrollEffect, float f, float f2, Function1 function1, int i, int i2) {
        this.state = scrollDragState;
        this.orientation = orientation;
        this.slotsProvider = lazyGridStaggeredGridSlotsProvider;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z;
        this.overscrollEffect = overscrollEffect;
        this.mainAxisSpacing = f;
        this.crossAxisSpacing = f2;
        this.content = function1;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit before k_2.w converts the value, so a stored 6 becomes
        // 7 and a stored 7 stays 7.
        int w = k_2.w(this.changedFlags | 1);
        int w2 = k_2.w(this.changedFlags1);
        // Arguments are positional, so this order has to match StaggeredLazyGrid's parameter list,
        // with the two converted flag words last.
        Interpolator2.StaggeredLazyGrid(this.state, this.orientation, this.slotsProvider, this.modifier, this.contentPadding, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.mainAxisSpacing, this.crossAxisSpacing, this.content, composer, w, w2);
        return Unit.INSTANCE;
    }
}
