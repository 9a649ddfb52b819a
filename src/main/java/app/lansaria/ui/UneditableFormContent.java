/*
 * Compose content for the uneditable form fragment, with two modes. Kind 0 builds a kind-1
 * instance and passes it through ComposerUtils.rememberUpdatedFunction. It supplies the result as
 * content to ViennaUiUtils.viennaSurface. Kind 1 renders UneditableFormScreen with the fragment's
 * view model.
 */
package app.lansaria.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lansaria.presentation.ui.fragment.UneditableFormFragment;

import lansaria.ui.UneditableFormScreenKt;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.actions4.UneditableFormViewModel;

public final class UneditableFormContent implements Function2 {
    // Selects which body invoke runs
    public final int kind;
    public final UneditableFormFragment fragment;

    public UneditableFormContent(UneditableFormFragment uneditableFormFragment, int i) {
        this.kind = i;
        this.fragment = uneditableFormFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When shouldExecute returns false, neither the surface nor the screen is built,
                // and the group is skipped with skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1839308842, new UneditableFormContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 runs the screen branch.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The view model is resolved through getValue only here, each time the body
                    // executes, rather than when the lambda is made.
                    UneditableFormScreenKt.UneditableFormScreen((UneditableFormViewModel) this.fragment.viewModel.getValue(), b3_2.c, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
