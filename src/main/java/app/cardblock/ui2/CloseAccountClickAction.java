/*
 * A no-argument click callback that forwards to the view model's processBlockRequest. The int
 * given to the constructor is stored and switched on when invoked, but both branches make the same
 * call and return Unit, so its value does not change behaviour.
 */
package app.cardblock.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAccountClickAction implements Function0 {
    public final int switching_field;
    public final CardBlockViewModel presenter;

    public CloseAccountClickAction(CardBlockViewModel cardBlockViewModel, int i) {
        this.switching_field = i;
        this.presenter = cardBlockViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                CardBlockViewModel cardBlockViewModel = this.presenter;
                cardBlockViewModel.processBlockRequest();
                return Unit.INSTANCE;
            default:
                CardBlockViewModel cardBlockViewModel2 = this.presenter;
                cardBlockViewModel2.processBlockRequest();
                return Unit.INSTANCE;
        }
    }
}
