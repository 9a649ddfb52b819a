/*
 * Supplies the PrireLix providers: analytics is a new MainTabAction, and the other six are new
 * LoanDependencies objects that differ only in their integer argument, from 17 to 22.
 */
package app.bridge3;

import ru.telvoro.prirelix.PrireLixDependencies;

/**
 * Implements PrireLixDependencies.
 */
public final class PrireLixDependenciesImpl implements PrireLixDependencies {
    @Override
    public final LoanDependencies getStorageProvider() {
        return new LoanDependencies(20);
    }

    @Override
    public final LoanDependencies getDispatcherProvider() {
        return new LoanDependencies(22);
    }

    @Override
    public final MainTabAction getAnalyticsProvider() {
        // The analytics provider is the only one not of type LoanDependencies; like the rest, it
        // is rebuilt on every call.
        return new MainTabAction();
    }

    @Override
    public final LoanDependencies getResourceProvider() {
        return new LoanDependencies(19);
    }

    @Override
    public final LoanDependencies getRouterProvider() {
        return new LoanDependencies(21);
    }

    @Override
    public final LoanDependencies getConfigProvider() {
        return new LoanDependencies(17);
    }

    @Override
    public final LoanDependencies getNetworkProvider() {
        return new LoanDependencies(18);
    }
}
