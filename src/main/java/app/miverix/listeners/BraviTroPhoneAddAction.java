/*
 * Function0 callback that forwards one fixed click event to the stored PhoneAddViewModel and
 * returns Unit.
 */
package app.miverix.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneAddEvent;

import app.ixrania.PhoneAddViewModel;

public final class BraviTroPhoneAddAction implements Function0 {
    /**
     * Selects the event: 0 sends AddPhoneButtonClick, and every other value, negatives included,
     * sends BackButtonClick.
     */
    public final int type;
    public final PhoneAddViewModel presenter;

    /**
     * The view model comes first and the selector second, the reverse of the field order.
     */
    public BraviTroPhoneAddAction(PhoneAddViewModel phoneAddViewModel, int i) {
        this.type = i;
        this.presenter = phoneAddViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.presenter.handleEvent(BraviTroPhoneAddEvent.AddPhoneButtonClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.presenter.handleEvent(BraviTroPhoneAddEvent.BackButtonClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
