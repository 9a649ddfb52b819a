package app.bridge3;

import ru.telvoro.daldevan.BraviTroSdkActions;

/**
 * Every method here always throws. If throwBraviTroUnavailable ever returned, throw null would
 * raise NullPointerException, so no value is returned.
 */
public final class BraviTroSdkActionsStub implements BraviTroSdkActions {
    @Override
    public final Object getSdkAccount() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override
    public final Object getSdkConfig() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override
    public final Object getSdkSession() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override
    public final Object getSdkStatus() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override
    public final Object getSdkTransfer() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }
}
