/*
 * Acts as a per-index factory for a component's dependencies. The index fixed in the constructor
 * selects which object invoke builds from the component's core component, deps and lazies. Each
 * call constructs a new instance. Indices 0 to 4 have their own cases, and every other value,
 * including negatives, falls to the interactor branch.
 */
package dordalio.component;

import accrual.identifier.AccrualIdentifierRepository;

import accruals.addidentifier.router.AddIdentifierRouter;

import accruals.identifier.AddIdentifierInteractorImpl;

import dordalio.impl.DordaLioApiImpl;

import dordalio.network.DemoSwitchingRestApi;

import app.analytics7.AmplitudeChargeAnalytics;

import app.autotest.MockInterceptor;

import app.evbeto.DependencyPropertyReference;

import kotlin.jvm.functions.Function0;

import network.ServiceFactory;

import ru.telvoro.dordalio.data.network.api.RestApi;
import ru.telvoro.dordalio.domain.repo.AddIdentifierRepository;
import ru.telvoro.businessmodel.accruals.AccrualDtoMapper;
import ru.telvoro.core.model.DemoMode;

public final class DordaLioProvider implements Function0 {
    /**
     * Selector for invoke, fixed at construction.
     */
    public final int index;
    public final DordaLioComponentImpl component;

    public DordaLioProvider(DordaLioComponentImpl dordaLioComponentImpl, int i) {
        this.index = i;
        this.component = dordaLioComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new DordaLioApiImpl(new DependencyPropertyReference(this.component, 14));
            case 1:
                return new AmplitudeChargeAnalytics(this.component.deps.getAnalytics());
            case 2:
                AddIdentifierRouter addIdentifierRouter = new AddIdentifierRouter(this.component.coreComponent.getGlobalNavigator(), this.component.coreComponent.getContext(), this.component.deps.getScreenFactory());
                return addIdentifierRouter;
            case 3:
                // Reads repositoryLazy and mapperLazy, so both are resolved when this repository
                // is built; the first is cast to RestApi.
                AccrualIdentifierRepository accrualIdentifierRepository = new AccrualIdentifierRepository((RestApi) this.component.repositoryLazy.getValue(), (AccrualDtoMapper) this.component.mapperLazy.getValue());
                return accrualIdentifierRepository;
            case 4:
                // The RestApi built here takes the demo mode, the service factory and the
                // MockInterceptor returned by getDeepLinkNavigator.
                DemoMode demoMode = this.component.coreComponent.getDemoMode();
                ServiceFactory serviceFactory = this.component.deps.getServiceFactory();
                MockInterceptor mockInterceptor = this.component.coreComponent.getDeepLinkNavigator();
                DemoSwitchingRestApi demoSwitchingRestApi = new DemoSwitchingRestApi(demoMode, mockInterceptor, serviceFactory);
                return demoSwitchingRestApi;
            default:
                // Catches every index outside 0 to 4, building the interactor from presenterLazy
                // cast to AddIdentifierRepository.
                return new AddIdentifierInteractorImpl((AddIdentifierRepository) this.component.presenterLazy.getValue());
        }
    }
}
