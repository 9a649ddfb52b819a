/*
 * Function2 that re-runs one of two single-text composables with the captured text: kind 0 calls
 * AmountInputHelpers.ErrorText with the fixed value 49 passed through k_2.w, any other kind calls
 * PurchaseContentKt.AccountsTitle with 1.
 */
package amountinput.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.purchase.ui.PurchaseContentKt;

public final class AmountInputTitleLambda implements Function2 {
    public final String text;
    // Selects which composable is re-invoked.
    public final int kind;

    /**
     * The third argument becomes kind.
     */
    public AmountInputTitleLambda(String text, int i, int i1) {
        this.kind = i1;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerParam, Object flagsParam) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerParam;
                ((Integer) flagsParam).getClass();
                AmountInputHelpers.ErrorText(text, composer, k_2.w(49));
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerParam;
                ((Integer) flagsParam).getClass();
                PurchaseContentKt.AccountsTitle(text, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
