/*
 * Supplies PrireLix navigation or network objects on demand, built from the feature dependencies
 * and the core component; the constructor used decides which one.
 */
package app.prirelix;

import app.bridge3.LoanDependencies;
import app.prirelix.network.DemoAwareRestApi;
import prirelix.router.PrireLixRouter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.prirelix.PrireLixDependencies;

/**
 * Lazy provider whose variant comes from the constructor: 0 builds an PrireLixRouter, any other
 * value builds a DemoAwareRestApi.
 */
public final class PrireLixFactory implements Function0 {
    public final int variant;
    public final CoreComponent coreComponent;
    public final PrireLixDependencies dependencies;

    public PrireLixFactory(PrireLixDependencies prireLixDependencies, CoreComponent coreComponent) {
        // This overload takes the dependencies first and sets variant 1, so invoke builds the
        // DemoAwareRestApi.
        this.variant = 1;
        this.dependencies = prireLixDependencies;
        this.coreComponent = coreComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PrireLixDependencies prireLixDependencies = this.dependencies;
                // The config and resource providers come from the feature dependencies; the
                // navigator and context come from the core component.
                return new PrireLixRouter(this.coreComponent.getGlobalNavigator(), this.coreComponent.getContext(), prireLixDependencies.getConfigProvider(), prireLixDependencies.getResourceProvider());
            default:
                LoanDependencies storageProvider = this.dependencies.getStorageProvider();
                CoreComponent coreComponent = this.coreComponent;
                // Combines the core demo mode and deep-link navigator with the storage provider
                // taken from the dependencies.
                return new DemoAwareRestApi(coreComponent.getDemoMode(), storageProvider, coreComponent.getDeepLinkNavigator());
        }
    }

    public PrireLixFactory(CoreComponent coreComponent, PrireLixDependencies prireLixDependencies) {
        // This overload takes the same two arguments with the core component first and sets
        // variant 0, so swapping the argument order at a call site changes what invoke returns.
        this.variant = 0;
        this.coreComponent = coreComponent;
        this.dependencies = prireLixDependencies;
    }
}
