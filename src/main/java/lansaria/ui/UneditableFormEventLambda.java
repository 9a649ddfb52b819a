/*
 * Turns a button press into a single event for UneditableFormViewModel: classId 0 sends
 * EverythingCorrectButtonClicked and any other value sends EditButtonClicked. The shared INSTANCE
 * objects are sent, not new events.
 */
package lansaria.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.actions4.UneditableFormViewModel;
import ru.telvoro.lansaria.presentation.model.event.UneditableFormEvent;

public final class UneditableFormEventLambda implements Function0<Object> {
    // Selects which button event this instance sends.
    public final int classId;
    public final UneditableFormViewModel $presenter;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$presenter.handleEvent(UneditableFormEvent.EverythingCorrectButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$presenter.handleEvent(UneditableFormEvent.EditButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Only 0 is special, so a mistaken 2 or -1 behaves exactly like 1 and sends the edit event.
     */
    public UneditableFormEventLambda(UneditableFormViewModel uneditableFormViewModel, int i) {
        this.classId = i;
        this.$presenter = uneditableFormViewModel;
    }
}
