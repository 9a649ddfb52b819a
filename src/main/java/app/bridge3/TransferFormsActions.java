/*
 * Supplies transfer form action objects, building a new one on every getter call.
 */
package app.bridge3;

import ru.telvoro.valnodexV2.TorreTecActions;

public final class TransferFormsActions implements TorreTecActions {

    public final TransferServices forms;

    public TransferFormsActions(TransferServices forms) {
        this.forms = forms;
    }

    @Override
    public final AmountInputDelegate4 getTransferSenderRecipientActions() { return new AmountInputDelegate4(); }

    /**
     * Returns a CalculatorFormActions, which declares no members of its own.
     */
    @Override
    public final CalculatorFormActions getAmountInputActions() { return new CalculatorFormActions(); }

    /**
     * Returns a CommentFormActions, an empty CommentActions implementation.
     */
    @Override
    public final CommentFormActions getCalculatorActions() { return new CommentFormActions(); }
}
