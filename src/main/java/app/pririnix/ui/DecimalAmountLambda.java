/*
 * Wraps a BigDecimal amount and a click callback in a Function2 that Compose calls with a Composer
 * and an int. The int argument is read but never used.
 */
package app.pririnix.ui;

import androidx.compose.runtime.Composer;

import asset.settings.ui.RalneTroScreenKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders an amount together with a click callback. Kind 0 shows
 * GoalSettingsComposables.AmountField and every other kind shows RalneTroScreenKt.AmountRow.
 */
public final class DecimalAmountLambda implements Function2 {
    public final BigDecimal amount;
    public final int kind;
    public final Function0 onClick;

    /**
     * The third int parameter is not stored, and only the fourth decides kind, so any value other
     * than 0 selects the amount row.
     */
    public DecimalAmountLambda(BigDecimal bigDecimal, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.amount = bigDecimal;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Uses a flag built from 1 no matter what the caller supplied.
        int w = androidx.compose.runtime.k_2.w(1);
        int i = this.kind;
        BigDecimal bigDecimal = this.amount;
        Function0 function0 = this.onClick;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                GoalSettingsComposables.AmountField(bigDecimal, function0, composer, w);
                return Unit.INSTANCE;
            default:
                RalneTroScreenKt.AmountRow(bigDecimal, function0, composer, w);
                return Unit.INSTANCE;
        }
    }
}
