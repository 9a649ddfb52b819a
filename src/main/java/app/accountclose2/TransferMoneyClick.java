/*
 * Wraps a TransferMoneyViewModel as a Kotlin no-argument callback; each invocation sends one
 * event, chosen by the fixed kind, and returns Unit.
 */
package app.accountclose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sydetia.presentation.viewmodel.TransferMoneyViewModel;

import ru.telvoro.sydetia.presentation.model.transfermoney.TransferMoneyEvent;

public final class TransferMoneyClick implements Function0 {
    public final int kind;
    public final TransferMoneyViewModel store;

    public TransferMoneyClick(TransferMoneyViewModel store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // Kind 0 means BackClick; any other kind, not only 1, sends ExitClick, so the default
        // branch is the exit action.
        switch (kind) {
            case 0:
                store.handleEvent(TransferMoneyEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                store.handleEvent(TransferMoneyEvent.ExitClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
