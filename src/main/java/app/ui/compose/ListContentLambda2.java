/*
 * Holds a modifier, an item list and a composable content lambda, and when invoked with a Composer
 * calls one of three list composables chosen by the stored variant. Every branch sets bit 0 of the
 * saved flags and passes them through updateChangedFlags, so the call is made as a forced
 * recomposition with the arguments captured at construction.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.cache.state.ComposableLambda;
import app.category.ui.ShimmerColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda2 implements Function2 {
    /**
     * The changed-flags of the original call; invoke never forwards them raw but ORs them with 1
     * first.
     */
    public final int changed;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final List items;
    public final int variant;

    /**
     * Fixes variant at 0, so instances built here always render DropdownVariantList; this overload
     * is told apart from the other by taking Modifier before List.
     */
    public ListContentLambda2(Modifier modifier, List items, ComposableLambda content, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        // Variant 0 picks the dropdown list and 1 the shimmer box; any other value, including
        // negatives, falls to shimmerBoxStatic.
        switch (this.variant) {
            case 0:
                DropdownEditorComponents.DropdownVariantList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.items, this.content);
                return Unit.INSTANCE;
            case 1:
                ShimmerColorsKt.shimmerBox(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.items, this.content);
                return Unit.INSTANCE;
            default:
                ShimmerColorsKt.shimmerBoxStatic(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.items, this.content);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the variant from the caller, so for example variant 2 reaches the default branch and
     * calls shimmerBoxStatic.
     */
    public ListContentLambda2(List items, Modifier modifier, ComposableLambda content, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }
}
