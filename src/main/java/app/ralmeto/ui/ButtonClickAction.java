/*
 * Sends a ButtonClickEvent for its stored button model to the onClick callback when invoked, then
 * returns Unit. Both $id branches do the same thing, so the id does not change behaviour.
 */
package app.ralmeto.ui;

import ru.telvoro.jalnorix.presentation.event.ButtonClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.jalnorix.presentation.model.OnboardingModel;

public final class ButtonClickAction implements Function0 {
    public final int $id;
    public final Function1 onClick;
    public final OnboardingModel.ButtonModel model;

    public ButtonClickAction(Function1 function1, OnboardingModel.ButtonModel buttonModel, int i) {
        this.$id = i;
        this.onClick = function1;
        this.model = buttonModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // A new event object is built on every click, wrapping the same model instance.
                this.onClick.invoke(new ButtonClickEvent(this.model));
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(new ButtonClickEvent(this.model));
                return Unit.INSTANCE;
        }
    }
}
