/*
 * Composable callback that renders overlapping content by forwarding its stored layout arguments
 * to OverlapLayoutKt.overlapContent on each invocation.
 */
package app.compose.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackedContent implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final Stacking stacking;
    public final androidx.compose.ui.c_2 alignment;
    public final float offset;
    public final ComposableLambda content;

    /**
     * n is stored as width and n2 as offset; the changed argument is not kept.
     */
    public StackedContent(final Modifier modifier, final float n, final Stacking stacking, final androidx.compose.ui.c_2 alignment, final float n2, final ComposableLambda content, final int changed) {
        this.modifier = modifier;
        this.width = n;
        this.stacking = stacking;
        this.alignment = alignment;
        this.offset = n2;
        this.content = content;
    }

    /**
     * changedArg is ignored, and the flag value passed on comes from k_2.w(224257). Returns
     * Unit.INSTANCE as the Kotlin Function2 contract requires.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int n = androidx.compose.runtime.k_2.w(224257);
        OverlapLayoutKt.overlapContent(this.modifier, this.width, this.stacking, this.alignment, this.offset, this.content, composer, n);
        return Unit.INSTANCE;
    }
}
