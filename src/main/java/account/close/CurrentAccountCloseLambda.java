/*
 * Compose content for the current-account closing screen, written as a two-mode Function2 that
 * switches on classId. Mode 0 wraps the screen in viennaSurface, with content from q_2.d built
 * around a new mode-1 instance of this class that shares the same fragment. Mode 1, and any id
 * other than 0, renders AccountCloseRoute with the fragment's AccountCloseViewModel.
 */
package account.close;

import androidx.compose.runtime.Composer;

import accountclose.presentation.AccountCloseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountclose.presentation.ui.fragment.CurrentAccountCloseFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.q_2;

import accountclose.ui.AccountCloseScreen;

public final class CurrentAccountCloseLambda implements Function2 {
    public final int classId;
    public final CurrentAccountCloseFragment fragment;

    public CurrentAccountCloseLambda(CurrentAccountCloseFragment currentAccountCloseFragment, int i) {
        this.classId = i;
        this.fragment = currentAccountCloseFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the changed flags equal 2, no input has changed, so the
                // composer may skip, and skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, q_2.d(271470390, new CurrentAccountCloseLambda(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The view model is fetched from the fragment through getValue each time this
                    // branch runs; this class keeps no copy.
                    AccountCloseScreen.AccountCloseRoute((AccountCloseViewModel) this.fragment.viewModel.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
