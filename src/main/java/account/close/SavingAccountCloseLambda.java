/*
 * Supplies the Compose body for the savings-account closing screen and switches on classId. Id 0
 * places a mode-1 copy of this lambda, tied to the same fragment, inside viennaSurface through
 * q_2.d. Every other id draws AccountCloseAltRoute using the fragment's view model.
 */
package account.close;

import androidx.compose.runtime.Composer;

import accountclose.presentation.CloseAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountclose.presentation.ui.fragment.SavingAccountCloseFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.q_2;

import accountclose.ui.AccountCloseScreen;

public final class SavingAccountCloseLambda implements Function2 {
    public final int classId;
    public final SavingAccountCloseFragment fragment;

    public SavingAccountCloseLambda(SavingAccountCloseFragment savingAccountCloseFragment, int i) {
        this.classId = i;
        this.fragment = savingAccountCloseFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low flag bits equal to 2 mean no parameter changed, which lets the composer skip
                // this branch and reuse its last result.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, q_2.d(-1021008640, new SavingAccountCloseLambda(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Unlike the current-account screen, the value read through getValue is cast
                    // to CloseAccountViewModel and passed to the alternate route.
                    AccountCloseScreen.AccountCloseAltRoute((CloseAccountViewModel) this.fragment.viewModel.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
