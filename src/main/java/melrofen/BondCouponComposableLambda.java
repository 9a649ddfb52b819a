/*
 * Recomposition callback for the bond coupon content. When the runtime invokes it with a composer,
 * it re-runs one of two composables from CouponsContentKt with the stored content and action
 * callback, chosen by the stored variant, and returns Unit.
 */
package melrofen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState;

public final class BondCouponComposableLambda implements Function2 {
    public final int variant;
    public final QuoteDetailsBondCouponState.Content content;
    public final Function1 onAction;

    public BondCouponComposableLambda(QuoteDetailsBondCouponState.Content content, Function1 onAction, int i, int variant) {
        this.variant = variant;
        this.content = content;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        Unit unit;
        int i = this.variant;
        Composer currentComposer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Variant 0 re-runs NkdCell. Every other value re-runs OfferDate, not just 1.
        switch (i) {
            case 0:
                composer = currentComposer;
                // The flags handed on come from k_2.w(1), not from the changed argument passed to
                // invoke.
                int changed = k_2.w(1);
                CouponsContentKt.NkdCell(this.content, this.onAction, composer, changed);
                unit = Unit.INSTANCE;
                break;
            default:
                composer = currentComposer;
                int changed2 = k_2.w(1);
                CouponsContentKt.OfferDate(this.content, this.onAction, composer, changed2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
