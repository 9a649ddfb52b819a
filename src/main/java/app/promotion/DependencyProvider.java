/*
 * Creates one of five promotion feature dependencies for EldaLinComponentImpl on demand, chosen by
 * lambdaId. Each case takes what it needs from the component's core dependencies, its feature
 * dependencies or its lazily held RestApi. Every call to invoke builds a new object.
 */
package app.promotion;

import app.actions.DependencyPropertyRef;

import app.mitetec.AppCoreDependencies;

import app.delivery2.EntityMapper;

import app.garraren.DemoAwarePromotionRestApi;

import app.eldalin.EldaLinImpl;

import kotlin.jvm.functions.Function0;

import eldalin.EldaLinRouterImpl;

import eldalin.analytics.PromotionAnalyticsHandler;

import eldano.EldaLinRepositoryImpl;

import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.eldalin.data.network.api.RestApi;

public final class DependencyProvider implements Function0 {
    // Selects which dependency invoke creates.
    public final int lambdaId;
    public final EldaLinComponentImpl component;

    public DependencyProvider(EldaLinComponentImpl eldaLinComponentImpl, int i) {
        this.lambdaId = i;
        this.component = eldaLinComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 each pick a specific object; any other id, including a negative one, builds
        // the analytics handler.
        switch (this.lambdaId) {
            case 0:
                // EldaLinImpl receives a DependencyPropertyRef on this component built with 15,
                // together with the core client manager.
                return new EldaLinImpl(new DependencyPropertyRef(this.component, 15), this.component.coreComponent.coreComponent.clientManager());
            case 1:
                AppCoreDependencies appCoreDependencies = this.component.coreComponent;
                GlobalNavigator navigator = appCoreDependencies.coreComponent.globalNavigator();
                return new EldaLinRouterImpl(appCoreDependencies.coreComponent.getContext(), navigator);
            case 2:
                // The RestApi comes from the component's filePicker lazy value through a cast, so
                // that value must hold a RestApi or a ClassCastException is thrown.
                return new EldaLinRepositoryImpl((RestApi) this.component.filePicker.getValue(), new EntityMapper(23), this.component.coreComponent.coreComponent.getContext());
            case 3:
                EldaLinComponentImpl eldaLinComponentImpl = this.component;
                // The demo-aware API receives the core demo-mode value, the feature's promotion
                // API provider and the core mock interceptor, in that order.
                return new DemoAwarePromotionRestApi(eldaLinComponentImpl.coreComponent.coreComponent.demoMode(), eldaLinComponentImpl.dependencies.promotionApiProvider(), eldaLinComponentImpl.coreComponent.coreComponent.mockInterceptor());
            default:
                // The analytics handler is built from the feature's analytics provider and the
                // same core client manager that id 0 uses.
                return new PromotionAnalyticsHandler(this.component.dependencies.analyticsProvider(), this.component.coreComponent.coreComponent.clientManager());
        }
    }
}
