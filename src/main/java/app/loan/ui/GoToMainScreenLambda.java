/*
 * Sends ThirdPersonChooseAccountEvent.GoToMainScreen to a ChooseAccountViewModel when invoked; the
 * stored index picks a branch, but both branches send that same event, so every index behaves
 * alike.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pridavex.presentation.ChooseAccountViewModel;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountEvent;

public final class GoToMainScreenLambda implements Function0 {
    public final int index;
    /**
     * The view model receives the event through its handleEvent method.
     */
    public final ChooseAccountViewModel target;

    public GoToMainScreenLambda(ChooseAccountViewModel chooseAccountViewModel, int i) {
        this.index = i;
        this.target = chooseAccountViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.target.handleEvent(ThirdPersonChooseAccountEvent.GoToMainScreen.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.target.handleEvent(ThirdPersonChooseAccountEvent.GoToMainScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
