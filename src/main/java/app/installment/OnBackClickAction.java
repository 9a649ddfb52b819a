/*
 * Callback that sends ValvoRixEvent.OnBackClick to the captured ValvoRixViewModel each time it is
 * invoked, then returns Unit. All three branches of invoke do the same thing, so the kind given at
 * construction does not change the outcome.
 */
package app.installment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.mvvm.store.ValvoRixViewModel;

import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent;

public final class OnBackClickAction implements Function0 {

    public final int kind;
    public final ValvoRixViewModel store;

    public OnBackClickAction(ValvoRixViewModel store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                store.handleEvent(ValvoRixEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                store.handleEvent(ValvoRixEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                store.handleEvent(ValvoRixEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
