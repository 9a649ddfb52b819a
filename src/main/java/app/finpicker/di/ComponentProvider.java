/*
 * Acts as a zero-argument factory for the fin-picker component, where the id given at construction
 * fixes which dependency each invoke call returns. The routers are built from the component's core
 * component and its deps, the repository takes the RestApi from the component's lazy holder, and
 * the remaining ids build a REST API that switches on demo mode.
 */
package app.finpicker.di;

import app.dependencies.RouterProvider;
import app.finpicker.RouterFinPickerApi;
import app.finpicker.navigation2.FinPickerRouterImpl;
import finpicker.demo.DemoSwitchingRestApi;
import finpicker.repository.FinPickerRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.finpicker.data.network.api.RestApi;

public final class ComponentProvider implements Function0 {
    public final int id;
    public final FinPickerComponentImpl component;

    public ComponentProvider(FinPickerComponentImpl finPickerComponentImpl, int i) {
        this.id = i;
        this.component = finPickerComponentImpl;
    }

    // The id selects which dependency of the component this provider builds.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Builds a new router API around a RouterProvider that uses this same component
                // with id 22.
                return new RouterFinPickerApi(new RouterProvider(this.component, 22));
            case 1:
                // Returns whatever main router the component's deps supply.
                return this.component.deps.getMainRouter();
            case 2:
                FinPickerComponentImpl finPickerComponentImpl = this.component;
                CoreComponent coreComponent = finPickerComponentImpl.coreComponent;
                // A new router is built on each call from the core context, the global navigator
                // and the deps' navigator.
                return new FinPickerRouterImpl(coreComponent.getContext(), coreComponent.getGlobalNavigator(), finPickerComponentImpl.deps.getNavigator());
            case 3:
                // The RestApi comes from the component's lazy holder, so the first call here
                // creates it and later calls reuse it.
                return new FinPickerRepositoryImpl((RestApi) this.component.promoLazy.getValue());
            default:
                FinPickerComponentImpl finPickerComponentImpl2 = this.component;
                CoreComponent coreComponent2 = finPickerComponentImpl2.coreComponent;
                // Any id other than 0 to 3 ends here and builds a REST API from demo mode,
                // settings and the deep link navigator.
                return new DemoSwitchingRestApi(coreComponent2.getDemoMode(), finPickerComponentImpl2.deps.getSettings(), coreComponent2.getDeepLinkNavigator());
        }
    }
}
