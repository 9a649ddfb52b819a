/*
 * Composable wrapper that renders one row of subscription data from the captured data. Variant 0
 * draws the price row and any other variant draws the pay date row.
 */
package app.quickactions.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState;

public final class SubscriptionContentLambda implements Function2 {
    public final int variant;
    public final ManageSubscriptionViewState.Data $data;
    public final int $changed;

    public SubscriptionContentLambda(ManageSubscriptionViewState.Data data, int i, int i2) {
        this.variant = i2;
        this.$data = data;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set in the captured changed flags before they go to k_2.w, so 4 becomes
                // 5 and 5 stays 5. The incoming int is unboxed but not used.
                ManageSubscriptionComposablesKt.PriceRow(this.$data, composer, k_2.w(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ManageSubscriptionComposablesKt.PayDateRow(this.$data, composer, k_2.w(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
