/*
 * Builds each provider on demand: the navigator is a new AppActionsImpl3(0), and the router,
 * storage, network, config and analytics providers are new AppActions2 objects that differ only in
 * their integer argument, from 25 to 29.
 */
package app.bridge3;

import ru.telvoro.ixberix.IxberixDependencies;

/**
 * Implements IxberixDependencies.
 */
public final class IxberixDependenciesImpl implements IxberixDependencies {
    @Override
    public final AppActionsImpl3 getNavigatorProvider() {
        return new AppActionsImpl3(0);
    }

    @Override
    public final AppActions2 getRouterProvider() {
        return new AppActions2(26);
    }

    @Override
    public final AppActions2 getStorageProvider() {
        return new AppActions2(29);
    }

    @Override
    public final AppActions2 getNetworkProvider() {
        return new AppActions2(28);
    }

    @Override
    public final AppActions2 getConfigProvider() {
        return new AppActions2(25);
    }

    @Override
    public final AppActions2 getAnalyticsProvider() {
        return new AppActions2(27);
    }
}
