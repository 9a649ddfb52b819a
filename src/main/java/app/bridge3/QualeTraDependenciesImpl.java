package app.bridge3;

import ru.telvoro.qualetra.QualeTraDependencies;

/**
 * Each getter creates a new object. getConfig returns the success screen actions, and the rest
 * differ only in the number passed to CydeTraFactory.
 */
public final class QualeTraDependenciesImpl implements QualeTraDependencies {
    @Override // ru.telvoro.qualetra.QualeTraDependencies
    public final CydeTraFactory getAnalytics() {
        return new CydeTraFactory(9);
    }

    @Override // ru.telvoro.qualetra.QualeTraDependencies
    public final SuccessScreenActionsImpl3 getConfig() {
        return new SuccessScreenActionsImpl3();
    }

    @Override // ru.telvoro.qualetra.QualeTraDependencies
    public final CydeTraFactory getDispatchers() {
        return new CydeTraFactory(11);
    }

    @Override // ru.telvoro.qualetra.QualeTraDependencies
    public final CydeTraFactory getNetworkClient() {
        return new CydeTraFactory(12);
    }

    @Override // ru.telvoro.qualetra.QualeTraDependencies
    public final CydeTraFactory getResourceProvider() {
        return new CydeTraFactory(8);
    }

    @Override // ru.telvoro.qualetra.QualeTraDependencies
    public final CydeTraFactory getRouter() {
        return new CydeTraFactory(10);
    }
}
