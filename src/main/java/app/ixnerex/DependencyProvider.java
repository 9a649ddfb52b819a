/*
 * Function0 that builds a new dependency from a CalriRoScope on each invoke, chosen by selector.
 * Selector 0 creates a DemoRestApi from the core component's demo mode and deep link navigator
 * plus the scope's CalriRo dependencies. Any other value creates a CommissionRepositoryImpl over
 * the RestApi read from the scope's apiLazy.
 */
package app.ixnerex;

import calriro.demo.DemoRestApi;
import commission.data.CommissionRepositoryImpl;
import kotlin.jvm.functions.Function0;
import ru.telvoro.calriro.data.network.api.RestApi;
import ru.telvoro.core.di.CoreComponent;

public final class DependencyProvider
implements Function0 {
    public final int selector;
    public final CalriRoScope component;

    public DependencyProvider(CalriRoScope component, int selector) {
        this.selector = selector;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                CalriRoScope calriRoScope = this.component;
                return new CommissionRepositoryImpl((RestApi)calriRoScope.apiLazy.getValue());
            }
            case 0: 
        }
        CalriRoScope calriRoScope = this.component;
        CoreComponent coreComponent = calriRoScope.coreComponent;
        return new DemoRestApi(coreComponent.getDemoMode(), calriRoScope.dependencies.getCalriRoDependencies(), coreComponent.getDeepLinkNavigator());
    }
}
