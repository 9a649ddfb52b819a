/*
 * invoke reads the id fixed at construction and builds a fresh object for it from the shared
 * ValvoLioComponentImpl. Id 0 gives an interactor, 1 a router from the core context, global
 * navigator and app actions, and 2 a DemoSwitchRestApi from the core API factory and settings plus
 * the app's demo switch. Any other id gives a repository. Nothing is cached here, so every invoke
 * call returns a new instance.
 */
package valvolio.di;

import android.content.Context;

import app.bridge3.ValvoLioActionsImpl;
import bridge.ServiceKey;
import mitetec.CoreDependenciesHolder;
import interactor.ValvoLioInteractor;
import valvolio.ValvoLioRouterImpl;
import valvolio.network.impl.DemoSwitchRestApi;
import app.valvolio.repository.CloseDepositRepositoryImpl;
import app.util.ext.GeneralUtils;

import kotlin.jvm.functions.Function0;

import ru.telvoro.valvolio.data.network.api.RestApi;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

// Creates one of the closing deposit dependencies, selected by id.
public final class ValvoLioProviders implements Function0 {
    public final int id;
    public final ValvoLioComponentImpl component;

    /**
     * id is not range-checked; any value is accepted and chooses a branch only when invoke runs.
     */
    public ValvoLioProviders(ValvoLioComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                ValvoLioComponentImpl component = this.component;
                // Takes ValvoLioLazyProvider instances for ids 0 and 1 on the same
                // component, not built objects.
                return new ValvoLioInteractor(new ValvoLioLazyProvider(component, 0), new ValvoLioLazyProvider(component, 1));
            }
            case 1: {
                ValvoLioComponentImpl component = this.component;
                // The context and navigator come from the core dependencies, while the actions
                // come from the app component.
                CoreDependenciesHolder coreHolder = component.coreHolder;
                Context context = coreHolder.dependencies.getContext();
                GlobalNavigator navigator = coreHolder.dependencies.getGlobalNavigator();
                ValvoLioActionsImpl actions = component.appComponent.getValvoLioActions();
                return new ValvoLioRouterImpl(navigator, context, actions);
            }
            case 2: {
                ValvoLioComponentImpl component = this.component;
                CoreDependenciesHolder coreHolder = component.coreHolder;
                return new DemoSwitchRestApi(coreHolder.dependencies.getApiFactory(), component.appComponent.getDemoSwitch(), coreHolder.dependencies.getApiSettings());
            }
            // Any id other than 0, 1 or 2 lands here, for example 3 or -1. The component's restApi
            // value is cast to RestApi, so a value of another type throws ClassCastException.
            default:
                return new CloseDepositRepositoryImpl((RestApi) this.component.restApi.getValue(), GeneralUtils.resolve(ServiceKey.CLOSING_DEPOSIT));
        }
    }
}
