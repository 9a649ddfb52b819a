/*
 * Captures the arguments of one staggered-grid section call so the call can be replayed later as a
 * composable two-argument function. invoke casts the first argument to the Composer. It then
 * forwards every captured value, in the original order, to UiUtilsKt.StaggeredGridSection, along
 * with flags built from a fixed constant.
 */
package app.bridge6;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.switchui.UiUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridContent implements Function2 {
    public final EqualSplitCells cells;
    public final Modifier modifier;
    public final ScrollDragState state;
    public final PaddingValues contentPadding;
    public final float spacing;
    public final Arrangement$Horizontal horizontalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;

    /**
     * Arguments are stored as given; cells, spacing and arrangement reach StaggeredGridSection
     * without any change.
     */
    public StaggeredGridContent(EqualSplitCells equalSplitCells, Modifier modifier, ScrollDragState scrollDragState, PaddingValues paddingValues, float f, Arrangement$Horizontal arrangement$Horizontal, FlingBehavior flingBehavior, boolean z, OverscrollEffect overscrollEffect, Function1 function1, int i) {
        this.cells = equalSplitCells;
        this.modifier = modifier;
        this.state = scrollDragState;
        this.contentPadding = paddingValues;
        this.spacing = f;
        this.horizontalArrangement = arrangement$Horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from k_2.w applied to a fixed constant rather than from the incoming int,
        // so every replay passes the same value.
        int w = k_2.w(102432769);
        // Arguments are passed by position, so this order has to match StaggeredGridSection's
        // parameter list exactly.
        UiUtilsKt.StaggeredGridSection(this.cells, this.modifier, this.state, this.contentPadding, this.spacing, this.horizontalArrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, w);
        return Unit.INSTANCE;
    }
}
