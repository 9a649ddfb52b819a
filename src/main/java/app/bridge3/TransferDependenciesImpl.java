/*
 * Serves both the ValnoDex and transfer dependency interfaces from one object. Most getters build
 * a new ActionsRouter2 with a fixed number, a few return other action classes, and
 * getNetworkProvider wraps the stored TransferServices in a new TransferFormsActions.
 */
package app.bridge3;

import ru.telvoro.valnodexV2.ValnoDexDependencies;
import ru.telvoro.valnodexV2.di.transfer.TransferDependencies;

public final class TransferDependenciesImpl implements ValnoDexDependencies, TransferDependencies {
    /**
     * Read only by getContactsProvider and getNetworkProvider.
     */
    public final int kind;
    /**
     * Shared by every TransferFormsActions that getNetworkProvider creates.
     */
    public final TransferServices factory;

    public TransferDependenciesImpl(TransferServices transferServices, int i) {
        this.kind = i;
        this.factory = transferServices;
    }

    /**
     * Across the getters, ActionsRouter2 numbers 8 through 19 each appear once; amount validation
     * uses 14.
     */
    @Override
    public ActionsRouter2 getAmountValidator() {
        return new ActionsRouter2(14);
    }

    @Override
    public ActionsRouter2 getAnalyticsProvider() {
        return new ActionsRouter2(18);
    }

    @Override
    public ActionsRouter2 getConfigProvider() {
        return new ActionsRouter2(19);
    }

    @Override
    public ActionsRouter2 getConfigProvider6() {
        return new ActionsRouter2(16);
    }

    @Override
    public final ActionsRouter2 getContactsProvider() {
        // Every kind, 0 or any other, yields ActionsRouter2(8).
        switch (this.kind) {
            case 0:
                return new ActionsRouter2(8);
            default:
                return new ActionsRouter2(8);
        }
    }

    @Override
    public ValnoDexActions2 getLimitsProvider2() {
        // This limits getter returns ValnoDexActions2, while getLimitsProvider returns
        // ActionsRouter2(12).
        return new ValnoDexActions2();
    }

    @Override
    public ActionsRouter2 getPhoneValidator() {
        return new ActionsRouter2(11);
    }

    @Override
    public ActionsRouter2 getRecognizeProvider() {
        return new ActionsRouter2(10);
    }

    @Override
    public LansaDexActionsImpl getRouterProvider() {
        // The router provider is a LansaDexActionsImpl rather than an ActionsRouter2.
        return new LansaDexActionsImpl();
    }

    @Override
    public ActionsRouter2 getSettingsProvider() {
        return new ActionsRouter2(15);
    }

    @Override
    public ActionsRouter2 getSuccessProvider() {
        return new ActionsRouter2(17);
    }

    @Override
    public ActionsRouter2 getTemplatesProvider() {
        return new ActionsRouter2(13);
    }

    @Override
    public ActionsRouter2 getWidgetProvider() {
        return new ActionsRouter2(9);
    }

    @Override
    public final TransferFormsActions getNetworkProvider() {
        // Both arms build the same thing, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return new TransferFormsActions(this.factory);
            default:
                return new TransferFormsActions(this.factory);
        }
    }

    @Override
    public ActionsRouter2 getLimitsProvider() {
        return new ActionsRouter2(12);
    }
}
