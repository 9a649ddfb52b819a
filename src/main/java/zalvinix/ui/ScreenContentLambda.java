/*
 * Wraps a status screen or an exit screen as a two-argument composable callback that holds the
 * screen params and a view model. When invoked with a composer, it picks the body by variant.
 * Variant 0 shows StatusScreenWithViewModel, and any other value shows ExitScreenWithViewModel,
 * both with the same params and view model. The incoming flags are read but not used, and k_2.w(7)
 * is passed in their place.
 */
package zalvinix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.bravitro.mapping.BraviTroStatusExitViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams;

public final class ScreenContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final BraviTroStatusScreenParams params;
    public final BraviTroStatusExitViewModel viewModel;

    /**
     * Only the fourth argument is stored, as the variant; the third is ignored.
     */
    public ScreenContentLambda(BraviTroStatusScreenParams braviTroStatusScreenParams, BraviTroStatusExitViewModel braviTroStatusExitViewModel, int i, int i2) {
        this.variant = i2;
        this.params = braviTroStatusScreenParams;
        this.viewModel = braviTroStatusExitViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The two bodies differ only in which screen function they call.
                Composer sceneBasedComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                BraviTroStatusScreenParams params = this.params;
                BraviTroStatusExitViewModel viewModel = this.viewModel;
                BraviTroStatusScreenKt.StatusScreenWithViewModel(params, viewModel, sceneBasedComposer, k_2.w(7));
                return Unit.INSTANCE;
            default:
                Composer sceneBasedComposer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BraviTroStatusScreenParams params2 = this.params;
                BraviTroStatusExitViewModel viewModel2 = this.viewModel;
                BraviTroStatusScreenKt.ExitScreenWithViewModel(params2, viewModel2, sceneBasedComposer2, k_2.w(7));
                return Unit.INSTANCE;
        }
    }
}
