/*
 * Holds a QuabeBexViewModel and, when invoked, draws one of two composables for it: CashbackScreen
 * for index 0 and ViewModelScreen for every other index.
 */
package app.elverio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.cashback.categories.QuabeBexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for the increased cashback screens; switchIndex selects the composable.
public final class OfferPanelLambda implements Function2 {
    public final int switchIndex;
    public final QuabeBexViewModel viewModel;

    public OfferPanelLambda(QuabeBexViewModel panel, int unused, int index) {
        this.switchIndex = index;
        this.viewModel = panel;
    }

    @Override
    public final Object invoke(Object objComposer, Object objInteger) {
        int switchResult = this.switchIndex;
        Composer composer = (Composer) objComposer;
        ((Integer) objInteger).getClass();
        switch (switchResult) {
            case 0: {
                int switcher = k_2.w(1);
                QuabeBexScreenKt.CashbackScreen(this.viewModel, composer, switcher);
                return Unit.INSTANCE;
            }
            default: {
                int switcher = k_2.w(1);
                QuabeBexScreen.ViewModelScreen(this.viewModel, composer, switcher);
                return Unit.INSTANCE;
            }
        }
    }
}
