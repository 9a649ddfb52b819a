/*
 * Adapts a view model to a two-argument Kotlin function that draws one of two screens for it.
 * invoke takes a Composer and an Integer, and the variant chosen at construction picks the screen.
 * Variant 0 shows the calculation screen. Any other value shows the card list.
 */
package qualetra.ui;

import androidx.compose.runtime.Composer;

import qualetra.calculation.QualeTraCalcViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final int variant;
    public final QualeTraCalcViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only type-checked below. Its value is ignored, because the last
        // argument passed on is always built from the constant 1.
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        QualeTraCalcViewModel qualeTraCalcViewModel = this.viewModel;
        switch (i) {
            case 0:
                QualeTraCalcScreen.CalcScreen(qualeTraCalcViewModel, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            default:
                QualeTraCardList.CardListForViewModel(qualeTraCalcViewModel, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The middle int parameter is never stored. The variant is kept as given, with no range check.
     */
    public ComposableLambda(QualeTraCalcViewModel qualeTraCalcViewModel, int i, int variant) {
        this.variant = variant;
        this.viewModel = qualeTraCalcViewModel;
    }
}
