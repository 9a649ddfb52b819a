/*
 * Restarts a DelegatingAdapter composable when Compose recomposes it. It is invoked with a
 * Composer and a second argument that it ignores, recomputes the change flags from the stored
 * value, and passes the stored item to showOverlay or showContent, chosen by variant. It always
 * returns Unit.
 */
package app.storefront.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.adapters.DelegatingAdapter;
import app.compose10.AccrualCategoryItem;

public final class ComposableRecomposeLambda implements Function2 {
    public final int variant;
    public final AccrualCategoryItem modifier;
    public final DelegatingAdapter target;
    public final int changed;

    /**
     * The arguments arrive in a different order from the fields: the third becomes changed and the
     * fourth becomes variant, so callers must pass the flags before the branch selector.
     */
    public ComposableRecomposeLambda(DelegatingAdapter function, AccrualCategoryItem accrualModifierItem, int category, int oldRev) {
        this.variant = oldRev;
        this.target = function;
        this.modifier = accrualModifierItem;
        this.changed = category;
    }

    // Re-invokes the composable with updated change flags on recomposition.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        int revision = this.variant;
        Composer composer = (Composer) object;
        // Variant 0 shows the overlay, and every other value shows the content.
        switch (revision) {
            case 0:
                int rev = this.changed;
                // The lowest bit is set before updateChangedFlags; for example, changed 4 becomes
                // 5.
                int newChangedModifierRevision = RecomposeScopeImplKt.updateChangedFlags(rev | 1);
                DelegatingAdapter delegatingAdapter = this.target;
                AccrualCategoryItem accrualModifierItem = this.modifier;
                delegatingAdapter.showOverlay(accrualModifierItem, composer, newChangedModifierRevision);
                return Unit.INSTANCE;
            default:
                int newChangedModifierRevision2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DelegatingAdapter function = this.target;
                AccrualCategoryItem item = this.modifier;
                function.showContent(item, composer, newChangedModifierRevision2);
                return Unit.INSTANCE;
        }
    }

}
