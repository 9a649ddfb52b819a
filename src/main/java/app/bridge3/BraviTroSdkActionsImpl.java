package app.bridge3;

import ru.telvoro.zalvinix.BraviTroSdkActions;

public final class BraviTroSdkActionsImpl implements BraviTroSdkActions {
    @Override // ru.telvoro.zalvinix.BraviTroSdkActions
    public final Object getSdkConfig() {
        ServiceLocator2.braviTroSdk.getClass();
        // throwBraviTroUnavailable is relied on to throw. If it ever returned, throw null
        // would raise NullPointerException, so none of these methods returns normally.
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override // ru.telvoro.zalvinix.BraviTroSdkActions
    public final Object getSdkToken() {
        ServiceLocator2.braviTroSdk.getClass();
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override // ru.telvoro.zalvinix.BraviTroSdkActions
    public final String getSdkVersion() {
        ServiceLocator2.braviTroSdk.getClass();
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }
}
