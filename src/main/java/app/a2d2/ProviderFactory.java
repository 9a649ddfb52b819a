/*
 * Supplies A2D dependencies as a Kotlin Function0. The id fixed at construction picks what each
 * invoke call builds, drawing on the core component and dependencies held by the component. Every
 * call returns a new object.
 */
package app.a2d2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.a2d.A2DDependencies;
import ru.telvoro.core.di.CoreComponent;

import a2d.navigation.A2DRouterImpl;

import transfer4.DemoA2dRestApi;
import transfer4.MockA2dRestApi;

public final class ProviderFactory implements Function0 {
    /**
     * Id 0 builds the router; any other value, not just 1, builds the REST API.
     */
    public final int id;
    public final A2DTemplateComponentImpl component;

    public ProviderFactory(A2DTemplateComponentImpl a2DTemplateComponentImpl, int i) {
        this.id = i;
        this.component = a2DTemplateComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    CoreComponent coreComponent = this.component.coreComponent;
                    return new A2DRouterImpl(coreComponent.getGlobalNavigator(), coreComponent.getContext(), this.component.dependencies.dispatchers());
                }
            default:
                {
                    CoreComponent coreComponent = this.component.coreComponent;
                    A2DDependencies dependencies = this.component.dependencies;
                    // Passes the demo-mode flag, the real REST API and a mock built over that same
                    // REST API and the deep-link navigator.
                    return new DemoA2dRestApi(coreComponent.getDemoMode(), dependencies.restApi(), new MockA2dRestApi(coreComponent.getDeepLinkNavigator(), dependencies.restApi()));
                }
        }
    }
}
