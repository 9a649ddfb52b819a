/*
 * Supplies the two transfer forms: the primary form is a new TransferSenderRecipientActionsImpl
 * and the secondary a new AmountInputBridge2, each created afresh on every call.
 */
package app.bridge3;

import ru.telvoro.c2cv2.TorreTecActions;

/**
 * Implements TorreTecActions.
 */
public final class C2cTorreTecActionsImpl implements TorreTecActions {
    public final C2CMediator dependencies;

    public C2cTorreTecActionsImpl(final C2CMediator dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final TransferSenderRecipientActionsImpl getPrimaryForm() {
        return new TransferSenderRecipientActionsImpl();
    }

    @Override
    public final AmountInputBridge2 getSecondaryForm() {
        return new AmountInputBridge2();
    }
}
