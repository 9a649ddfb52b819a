/*
 * Wraps one of two list composables behind one Function2. The constructor taking the List first
 * sets switchId 0 and renders RecommendedOffersSection.RecommendedOffers with
 * updateChangedFlags(1). The one taking the Modifier first sets switchId 1 and renders
 * CyraVexScreensKt.showInsurancesList with updateChangedFlags(7). Both receive flags, composer,
 * modifier, items, onAction and onItemAction, in that order, and return Unit.INSTANCE.
 */
package cashback.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cyravex.ui.CyraVexScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int switchId;
    public final Modifier modifier;
    /**
     * The list is stored as given and read on every invocation. Changes to the same list object
     * show up in the next render.
     */
    public final List items;
    public final Function0 onAction;
    public final Function1 onItemAction;

    /**
     * Only the parameter order tells the overloads apart: List first here, Modifier first below.
     * Reordering arguments at a call site changes which screen is drawn.
     */
    public ComposableActionLambda(List items, Function0 onAction, Function1 onItemAction, Modifier modifier, int changed) {
        this.switchId = 0;
        this.items = items;
        this.onAction = onAction;
        this.onItemAction = onItemAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                // Uses the constant 1 on every call. The incoming Integer is unboxed and ignored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RecommendedOffersSection.RecommendedOffers(flags, composer, this.modifier, this.items, this.onAction, this.onItemAction);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // The insurance list uses the constant 7, not the 1 of the offers branch.
                int insuranceFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                CyraVexScreensKt.showInsurancesList(insuranceFlags, composer2, this.modifier, this.items, this.onAction, this.onItemAction);
                return Unit.INSTANCE;
        }
    }

    public ComposableActionLambda(Modifier modifier, List items, Function0 onAction, Function1 onItemAction, int changed) {
        this.switchId = 1;
        this.modifier = modifier;
        this.items = items;
        this.onAction = onAction;
        this.onItemAction = onItemAction;
    }
}
