/*
 * Acts as a deferred factory: each invoke builds an object chosen by switching_field, drawing its
 * inputs from the shared BralaVelComponentImpl. Values 0 to 3 create BralaVelImpl,
 * BralaVelRouterImpl, BralaVelRepositoryImpl and SubscriptionHelpInteractorImpl; any other value
 * creates DemoRestApi from the core component's demo mode and deep-link navigator and the rest API
 * dependency.
 */
package app.subscription3;

import app.bralavel.BralaVelImpl;
import valvolio.di.ComponentPropertyReference;
import subscription.help.SubscriptionHelpInteractorImpl;
import bralavel.navigation.BralaVelRouterImpl;
import vellavio.network.DemoRestApi;
import bralavel.repository.BralaVelRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.vellavio.data.network.api.RestApi;
import ru.telvoro.vellavio.domain.repo.VellaVioRepository;

public final class ServiceProvider implements Function0 {

    public final int switching_field;

    public final BralaVelComponentImpl component;

    public ServiceProvider(BralaVelComponentImpl bralaVelComponentImpl, int i) {
        this.switching_field = i;
        this.component = bralaVelComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here, so repeated invoke calls on one provider return separate
        // instances.
        switch (this.switching_field) {
            case 0:
                return new BralaVelImpl(new ComponentPropertyReference(this.component, 19));
            case 1:
                BralaVelComponentImpl bralaVelComponentImpl = this.component;
                CoreComponent coreComponent = bralaVelComponentImpl.coreComponent;
                return new BralaVelRouterImpl(coreComponent.getContext(), coreComponent.getGlobalNavigator(), bralaVelComponentImpl.dependencies.getRouterDependency());
            case 2:
                // Whatever analyticsLazy holds is used as the RestApi; if it is not one, the cast
                // throws ClassCastException.
                return new BralaVelRepositoryImpl((RestApi) this.component.analyticsLazy.getValue());
            case 3:
                // Same for presenterLazy, cast to VellaVioRepository.
                return new SubscriptionHelpInteractorImpl((VellaVioRepository) this.component.presenterLazy.getValue());
            default:
                BralaVelComponentImpl bralaVelComponentImpl2 = this.component;
                CoreComponent coreComponent2 = bralaVelComponentImpl2.coreComponent;
                return new DemoRestApi(coreComponent2.getDemoMode(), bralaVelComponentImpl2.dependencies.getRestApiDependency(), coreComponent2.getDeepLinkNavigator());
        }
    }
}
