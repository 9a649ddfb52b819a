/*
 * Packs a BrasaVoMainViewModel and a kind code into a no-argument callback that sends one click
 * event to that view model and returns Unit.
 */
package app.brasavo;

import brasavo.viewmodel.BrasaVoMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.jalraria.presentation.model.main.JalraRiaMainEvent;

public final class MainClickAction implements Function0 {
    public final int kind;
    public final BrasaVoMainViewModel target;

    public MainClickAction(BrasaVoMainViewModel brasaVoMainViewModel, int kind) {
        this.kind = kind;
        this.target = brasaVoMainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends BackClick, and every other value, negative ones included, sends RetryClick.
        switch (this.kind) {
            case 0:
                this.target.onViewEvent(JalraRiaMainEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.target.onViewEvent(JalraRiaMainEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
