/*
 * Binds a bank recipient view model into a Function2 so it can later be called with a Composer;
 * the Integer argument is ignored. $id 0 draws the screen itself and any other value draws the
 * route wrapper. Both get the same view model and k_2.w(1).
 */
package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import solmelin.bankrecipient.SelectBankRecipientViewModel;

public final class ReplayComposable implements Function2 {
    public final SelectBankRecipientViewModel state;
    public final int $id;

    /**
     * i2 becomes the selector $id; the view model is shared by both branches.
     */
    public ReplayComposable(SelectBankRecipientViewModel selectBankRecipientViewModel, int i, int i2) {
        this.$id = i2;
        this.state = selectBankRecipientViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch ($id) {
            case 0:
                SelectBankRecipientScreens.SelectBankRecipientScreen(state, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
        SelectBankRecipientRoutes.SelectBankRecipientRoute(state, composer, k_2.w(1));
        return Unit.INSTANCE;
    }
}
