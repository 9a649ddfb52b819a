/*
 * Compose content for the finish fragment, with two modes. Kind 0 builds a kind-1 instance for the
 * same fragment and passes it through ComposerUtils.rememberUpdatedFunction. It then hands the
 * result to ViennaUiUtils.viennaSurface as its content. Kind 1 renders FinishScreen with the
 * fragment's view model.
 */
package app.lansaria.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lansaria.presentation.ui.fragment.FinishFragment;

import lansaria.ui.FinishScreenKt;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.actions4.FinishViewModel;

public final class FinishContent implements Function2 {
    // Selects which body invoke runs
    public final int kind;
    public final FinishFragment fragment;

    public FinishContent(FinishFragment finishFragment, int i) {
        this.kind = i;
        this.fragment = finishFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both modes run their body only when shouldExecute allows it, and call
                // skipToGroupEnd otherwise.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A new kind-1 instance is built every time this body runs, before the
                    // remember helper receives it.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(690364394, new FinishContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The view model is fetched only when the body executes, not when the content
                    // object is built.
                    FinishViewModel finishViewModel = (FinishViewModel) this.fragment.viewModel.getValue();
                    FinishScreenKt.FinishScreen(finishViewModel, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
