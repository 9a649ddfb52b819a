/*
 * Captures padding, an item list, an enabled flag and an action callback, then on invoke calls
 * either the cross-sell product list or the templates lazy list with them. Which one is fixed by
 * the constructor used: each sets variant to a constant, so variant is only ever 0 or 1. The call
 * sets bit 0 of the saved flags and runs them through updateChangedFlags, as a forced
 * recomposition with the captured arguments.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.templates.events.TemplatesComposablesKt;

public final class PaddedListLambda implements Function2 {
    /**
     * The original changed-flags; invoke ORs them with 1 before forwarding.
     */
    public final int changed;
    public final PaddingValues padding;
    public final boolean enabled;
    public final List items;
    /**
     * Callback handed unchanged to whichever list composable is called.
     */
    public final Function1 onAction;
    public final int variant;

    public PaddedListLambda(PaddingValues padding, List items, boolean enabled, Function1 onAction, int changed) {
        this.variant = 0;
        this.padding = padding;
        this.items = items;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        // Variant 0 goes to ProductList and the default branch serves variant 1. The second invoke
        // argument is not read.
        switch (this.variant) {
            case 0:
                XSellComposables.ProductList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.padding, (Composer) composer, this.items, this.onAction, this.enabled);
                return Unit.INSTANCE;
            default:
                TemplatesComposablesKt.TemplatesLazyList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.padding, (Composer) composer, this.items, this.onAction, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order List, boolean, PaddingValues separates this overload from the first; it
     * always yields the templates list.
     */
    public PaddedListLambda(List items, boolean enabled, PaddingValues padding, Function1 onAction, int changed) {
        this.variant = 1;
        this.items = items;
        this.enabled = enabled;
        this.padding = padding;
        this.onAction = onAction;
        this.changed = changed;
    }
}
