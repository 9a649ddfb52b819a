/*
 * Builds one dependency per switch id from the shared RalraTorComponent2, reading context,
 * navigators, demo mode and other services from its coreComponent and dependencies. Every call to
 * invoke constructs a new instance.
 */
package app.cydetra;

import cydetra.DemoSwitchRestApi;

import app.cydetra.presentation.CydeTraViewModelFactoryImpl;

import app.cydetra.navigation.CydeTraRouterImpl;

import app.cydetra.data.CydeTraRepositoryImpl;

import app.cydetra.display.CydeTraAmplitudeHandler;

import app.meltevan.ComponentPropertyReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.ralrator.data.mapper.CydeTraStatusMapper;
import ru.telvoro.ralrator.data.network.api.RestApi;

public final class CydeTraProviders implements Function0 {
    public final int switchId;
    public final RalraTorComponent2 component;

    public CydeTraProviders(RalraTorComponent2 ralraTorComponent, int i) {
        this.switchId = i;
        this.component = ralraTorComponent;
    }

    // each id builds one dependency of the component
    @Override
    public final Object invoke() {
        // Ids 0 to 3 each pick one dependency, and any other id, including a negative one, falls
        // through to the analytics handler.
        switch (this.switchId) {
            case 0:
                // Two references to the same component, told apart by the ids 5 and 6.
                return new CydeTraViewModelFactoryImpl(new ComponentPropertyReference(this.component, 5), new ComponentPropertyReference(this.component, 6));
            case 1:
                return new CydeTraRouterImpl(this.component.coreComponent.getContext(), this.component.coreComponent.getGlobalNavigator(), this.component.dependencies.getAppActions());
            case 2:
                return new DemoSwitchRestApi(this.component.coreComponent.getDemoMode(), this.component.dependencies.getCoroutineDispatchers());
            case 3:
                // The values held by restApi and statusMapper are cast to their interfaces, so a
                // holder with another type fails here with a ClassCastException.
                return new CydeTraRepositoryImpl((RestApi) this.component.restApi.getValue(), (CydeTraStatusMapper) this.component.statusMapper.getValue());
            default:
                return new CydeTraAmplitudeHandler(this.component.dependencies.getAmplitudeActions());
        }
    }
}
