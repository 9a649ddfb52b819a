/*
 * Click callback that forwards one TransactionNotFoundEvent to the stored handler, chosen by
 * lambdaId.
 */
package app.talbenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dispute.mapping.TransactionNotFoundEventHandler;

import ru.telvoro.talbenia.presentation.model.TransactionNotFoundEvent;

public final class TransactionNotFoundClickAction implements Function0 {
    public final int lambdaId;
    public final TransactionNotFoundEventHandler handler;

    /**
     * The second argument becomes lambdaId.
     */
    public TransactionNotFoundClickAction(TransactionNotFoundEventHandler transactionNotFoundEventHandler, int i11) {
        this.lambdaId = i11;
        this.handler = transactionNotFoundEventHandler;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 both send BackClick; every other id, including negative ones, sends
        // CloseClick. Each click sends exactly one event.
        switch (this.lambdaId) {
            case 0:
                this.handler.handleEvent(TransactionNotFoundEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.handler.handleEvent(TransactionNotFoundEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.handler.handleEvent(TransactionNotFoundEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
