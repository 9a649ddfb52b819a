/*
 * Lazy supplier that builds one of three objects from the core component and the feature
 * dependencies, chosen by classId.
 */
package app.products2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.products.ProductsDependencies;
import products.demo.DemoSwitchRestApi;
import loan2.DemoAwareLoanApi;
import analytics11.ProductListAnalytics;

public final class ProductsFeatureFactory implements Function0 {
    public final int classId;
    public final ProductsDependencies dependencies;
    public final CoreComponent coreComponent;

    /**
     * This constructor fixes classId at 2, so invoke takes the default branch and builds
     * ProductListAnalytics.
     */
    public ProductsFeatureFactory(CoreComponent coreComponent, ProductsDependencies dependencies) {
        this.classId = 2;
        this.dependencies = dependencies;
        this.coreComponent = coreComponent;
    }

    @Override
    public final Object invoke() {
        // Case 0 and case 1 both pass the demo mode and the navigator; any id other than 0 or 1
        // builds the analytics object.
        switch (classId) {
            case 0:
                return new DemoSwitchRestApi(coreComponent.getDemoMode(), dependencies.getNavigator());
            case 1:
                return new DemoAwareLoanApi(coreComponent.getDemoMode(), dependencies.getNavigator());
            default:
                return new ProductListAnalytics(dependencies.getAnalytics(), dependencies.getDispatchers(), coreComponent.getCoroutineDispatchers());
        }
    }

    /**
     * Lets the caller pick classId, for example 0 for DemoSwitchRestApi or 1 for DemoAwareLoanApi.
     */
    public ProductsFeatureFactory(CoreComponent component, ProductsDependencies dependencies, int index) {
        this.classId = index;
        this.coreComponent = component;
        this.dependencies = dependencies;
    }
}
