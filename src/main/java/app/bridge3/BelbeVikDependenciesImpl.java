/*
 * Hands out dependency providers on demand from one object that implements two dependency
 * interfaces. Most getters build a new provider on every call, with no caching. The
 * RegistrationProvider getters differ only by the number they pass, each of 1 to 6 used once. Only
 * the network provider depends on state: it comes from the delegate of the DelegatingAdapter given
 * at construction.
 */
package app.bridge3;

import app.data.DelegatingAdapter;

import ru.telvoro.belbevik.BelbeVikDependencies;
import ru.telvoro.belbevik.AuthNtbDependencies;

public final class BelbeVikDependenciesImpl implements BelbeVikDependencies, AuthNtbDependencies {
    /**
     * Read only by getNetworkProvider, where every value leads to the same result.
     */
    public final int mode;
    public final DelegatingAdapter owner;

    public BelbeVikDependenciesImpl(DelegatingAdapter delegatingAdapter, int mode) {
        this.mode = mode;
        this.owner = delegatingAdapter;
    }

    @Override
    public AnalyticsProviderImpl getAnalyticsProvider() {
        return new AnalyticsProviderImpl();
    }

    @Override
    public RegistrationProvider getConfigProvider() {
        return new RegistrationProvider(3);
    }

    @Override
    public RegistrationProvider getDispatcherProvider() {
        return new RegistrationProvider(1);
    }

    @Override
    public RegistrationProvider getSessionProvider() {
        return new RegistrationProvider(4);
    }

    @Override
    public RegistrationProvider getStorageProvider() {
        return new RegistrationProvider(2);
    }

    @Override
    public ResourceProviderImpl getResourceProvider() {
        return new ResourceProviderImpl();
    }

    @Override
    public final AppComponent getNetworkProvider() {
        switch (mode) {
            case 0:
                // Casts the owner's delegate to AppComponent, which throws ClassCastException if
                // the delegate is any other type.
                return (AppComponent) this.owner.delegate;
            default:
                return (AppComponent) this.owner.delegate;
        }
    }

    @Override
    public NavigationProviderImpl getNavigationProvider() {
        return new NavigationProviderImpl();
    }

    @Override
    public RegistrationProvider getStorageProvider2() {
        return new RegistrationProvider(6);
    }

    @Override
    public RegistrationProvider getDispatcherProvider2() {
        return new RegistrationProvider(5);
    }
}
