/*
 * Serves the main products cache dependencies, with each getter building a fresh object except the
 * network getter, which returns the stored adapter's delegate. The yield dependency is built from
 * the stored DelegatingAdapter, and most other getters return DependenciesProvider instances told
 * apart by an integer in the range 20 to 29.
 */
package app.bridge3;

import app.data.DelegatingAdapter;
import ru.telvoro.mainproductscache.MainProductsCacheDependencies;

/**
 * Implements MainProductsCacheDependencies.
 */
public final class MainProductsCacheDependenciesImpl implements MainProductsCacheDependencies {
    /**
     * Read by both getYieldDependency and getNetworkDependency; it is set once in the constructor.
     */
    public final DelegatingAdapter featureToggle;

    public MainProductsCacheDependenciesImpl(final DelegatingAdapter featureToggle) {
        this.featureToggle = featureToggle;
    }

    @Override
    public final DependenciesProvider getYieldDependency() {
        return new DependenciesProvider(featureToggle);
    }

    @Override
    public final DependenciesProvider getWalletDependency() {
        return new DependenciesProvider(25);
    }

    @Override
    public final DependenciesProvider getTransferDependency() {
        return new DependenciesProvider(24);
    }

    @Override
    public final StateMachine getStorageDependency() {
        // Returns a new StateMachine; no other getter here returns that type.
        return new StateMachine();
    }

    @Override
    public final DependenciesProvider getZoneDependency() {
        return new DependenciesProvider(23);
    }

    @Override
    public final DependenciesProvider getVersionDependency() {
        return new DependenciesProvider(28);
    }

    @Override
    public final DependenciesProvider getUserDependency() {
        return new DependenciesProvider(27);
    }

    @Override
    public final DependenciesProvider getExchangeDependency() {
        return new DependenciesProvider(29);
    }

    @Override
    public final AppDependencies4 getNetworkDependency() {
        // Casts the adapter's delegate to AppDependencies4, so a delegate of another type throws
        // ClassCastException, while a null delegate is returned as null.
        return (AppDependencies4) featureToggle.delegate;
    }

    @Override
    public final DependenciesProvider getDepositDependency() {
        return new DependenciesProvider(26);
    }

    @Override
    public final DependenciesProvider getMarketDependency() {
        return new DependenciesProvider(22);
    }

    @Override
    public final DependenciesProvider getPopupDependency() {
        return new DependenciesProvider(20);
    }
}
