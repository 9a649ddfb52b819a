/*
 * Renders a DeliveryHoldProfitModel as a Function2 of Composer and Number. Variant 0 draws
 * DeliveryHoldScreen.LargeProfit and any other variant draws SmallProfit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.DeliveryHoldProfitModel;

public final class ProfitModelContent implements Function2 {
    // Selects which profit composable is rendered.
    public final int variant;
    public final DeliveryHoldProfitModel model;
    /**
     * The middle int is not stored, and variant comes from i2. Both branches pass k_2.w(1) rather
     * than any stored value.
     */
    public ProfitModelContent(DeliveryHoldProfitModel deliveryHoldProfitModel, int i, int i2) {
        this.variant = i2;
        this.model = deliveryHoldProfitModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                DeliveryHoldScreen.LargeProfit(this.model, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                DeliveryHoldScreen.SmallProfit(this.model, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
