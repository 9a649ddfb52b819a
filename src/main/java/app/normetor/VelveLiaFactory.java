/*
 * Builds one dependency of the VelveLia feature per instance, with the kind chosen at construction
 * picking which object invoke creates. Objects that need other dependencies fetch them through the
 * component's getValue holders, so building one can pull in others: the presenter reads the
 * interactor holder, and the interactor reads the repository holder. Plain services such as the
 * environment, dispatchers, navigator and core router come straight from the component's
 * dependencies and coreComponent. Every case constructs a new object, so any reuse is up to
 * whatever holds the result.
 */
package app.normetor;

import analytics.EngineeringWorksAnalytics;

import coroutines.AppDispatchers;

import app.banners.VelveLiaRepositoryImpl;

import app.velvelia.interactor.VelveLiaInteractorImpl;

import kotlin.jvm.functions.Function0;

import velvelia.lifecycle.VelveLiaFragmentCallbacks;
import velvelia.lifecycle.VelveLiaLifecycleCallbacks;

import velvelia.mapping.VelveLiaMapper;

import velvelia.navigation.VelveLiaRouter;

import network.RestApiFactory;

import notifications.NotificationEventBus;

import presentation.EngineeringWorksPresenter;

import providers.ComponentProvider;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.velveliaV2.data.network.api.RestApi;
import ru.telvoro.velveliaV2.domain.interactor.VelveLiaInteractor;
import ru.telvoro.velveliaV2.domain.repo.VelveLiaRepository;
import ru.telvoro.velveliaV2.presentation.navigation.Router;
import ru.telvoro.notification.NotificationInteractor;

import storage.EngineeringWorksMemoryStore;
import storage.EngineeringWorksStateStore;

import time.DateFormatter;

import wiring.EngineeringWorksProviders;

public final class VelveLiaFactory implements Function0 {
    // Selects which dependency this factory creates.
    public final int kind;
    /**
     * Shared by all lookups in invoke; every holder and service it exposes must be set before
     * invoke runs, since each case reads them without checks.
     */
    public final VelveLiaComponentImpl component;

    public VelveLiaFactory(VelveLiaComponentImpl velveLiaComponentImpl, int i) {
        this.kind = i;
        this.component = velveLiaComponentImpl;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8 have their own cases; any other value, such as 9 or -1, builds the
        // lifecycle callbacks.
        switch (kind) {
            case 0: {
                VelveLiaComponentImpl component = this.component;
                // Each provider gets the same component and its own kind, 21 to 24; the fourth is
                // passed to EngineeringWorksProviders before the third, so swapping them changes
                // which provider fills which constructor slot.
                ComponentProvider first = new ComponentProvider(component, 21);
                ComponentProvider second = new ComponentProvider(component, 22);
                ComponentProvider third = new ComponentProvider(component, 23);
                ComponentProvider fourth = new ComponentProvider(component, 24);
                return new EngineeringWorksProviders(first, second, fourth, third);
            }
            case 1:
                // The presenter comes through the component's holder rather than being constructed
                // here.
                return new VelveLiaFragmentCallbacks((EngineeringWorksPresenter) this.component.presenter.getValue());
            case 2: {
                VelveLiaComponentImpl component = this.component;
                VelveLiaInteractor interactor = (VelveLiaInteractor) component.interactor.getValue();
                Router router = (Router) component.router.getValue();
                VelveLiaMapper mapper = (VelveLiaMapper) component.worksMapper.getValue();
                EngineeringWorksAnalytics analytics = (EngineeringWorksAnalytics) component.analytics.getValue();
                AppDispatchers dispatchers = component.dependencies.getDispatchers();
                // The notification bus is the static default instance, not a component value, so
                // every presenter built here receives the same one.
                NotificationEventBus notifications = NotificationInteractor.DEFAULT;
                return new EngineeringWorksPresenter(interactor, notifications, router, mapper, dispatchers, analytics);
            }
            case 3:
                return new EngineeringWorksAnalytics(this.component.dependencies.getAnalyticsTracker());
            case 4: {
                VelveLiaComponentImpl component = this.component;
                return new VelveLiaRouter(component.coreComponent.getScreenRouter(), component.dependencies.getNavigator());
            }
            case 5: {
                VelveLiaComponentImpl component = this.component;
                CoreComponent core = component.coreComponent;
                // Arguments are positional; the error handler and preferences both come from the
                // single CoreComponent read at the start of this case, and the environment from
                // the feature's dependencies.
                return new VelveLiaRepositoryImpl((RestApi) component.restApi.getValue(), (EngineeringWorksMemoryStore) component.memoryStore.getValue(),
                        (VelveLiaMapper) component.worksMapper.getValue(), core.getErrorHandler(), (EngineeringWorksStateStore) component.stateStore.getValue(), component.dependencies.getEnvironment(), core.getPreferences());
            }
            case 6:
                return new VelveLiaInteractorImpl((VelveLiaRepository) this.component.repository.getValue());
            case 7: {
                VelveLiaComponentImpl component = this.component;
                CoreComponent core = component.coreComponent;
                // Only core services and the environment are used here; no holder value is read.
                return new RestApiFactory(core.getHttpClient(), component.dependencies.getEnvironment(), core.getConverterFactory());
            }
            case 8:
                // A new DateFormatter is made for each mapper; only the resource provider comes
                // from the core component.
                return new VelveLiaMapper(new DateFormatter(), this.component.coreComponent.getResourceProvider());
            default: {
                VelveLiaComponentImpl component = this.component;
                // Reads three holders, including the presenter that the fragment callbacks from
                // case 1 also take.
                return new VelveLiaLifecycleCallbacks((VelveLiaFragmentCallbacks) component.fragmentCallbacks.getValue(), (Router) component.router.getValue(), (EngineeringWorksPresenter) component.presenter.getValue());
            }
        }
    }
}
