/*
 * Factory for one of the obvavik loan feature's dependencies, reading core services, feature
 * dependencies and shared state from the given component. Each invoke builds and returns a new
 * instance.
 */
package app.obvavik.di;

import kotlin.jvm.functions.Function0;

import valvolio.di.ComponentPropertyReference;

import obvavik.data.PersonalLoanObvaVikRepositoryImpl;
import obvavik.mock.DemoAwareLdpApi;

import app.dalnefen.PersonalLoanObvaVikApiImpl;

import fragment.PersonalLoanObvaVikRouter;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.plchangepaymentdate.data.network.api.LdpApi;

public final class ComponentProvider implements Function0 {
    public final int index;
    public final PersonalLoanObvaVikComponentImpl component;

    public ComponentProvider(PersonalLoanObvaVikComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    // The index selects which dependency of the component is built
    @Override
    public final Object invoke() {
        PersonalLoanObvaVikComponentImpl component = this.component;
        CoreComponent coreComponent;
        switch (this.index) {
            case 0:
                // Passes a reference into the component rather than a value read now.
                return new PersonalLoanObvaVikApiImpl(
                        new ComponentPropertyReference(component, 7));
            case 1:
                coreComponent = component.coreComponent;
                return new PersonalLoanObvaVikRouter(
                        coreComponent.getContext(),
                        coreComponent.getGlobalNavigator(),
                        component.dependencies.getScreenNavigator());
            case 2:
                // The API is taken from sharedState at the moment this case runs.
                return new PersonalLoanObvaVikRepositoryImpl(
                        (LdpApi) component.sharedState.getValue(),
                        component.contextWrapper,
                        component.coreComponent.getViewStateStore());
            // Any index other than 0, 1 or 2, such as 3 or -1, lands here and builds the
            // demo-aware API.
            default:
                coreComponent = component.coreComponent;
                return new DemoAwareLdpApi(
                        coreComponent.getDemoMode(),
                        component.dependencies.getLoanApi(),
                        coreComponent.getDeepLinkNavigator());
        }

    }
}
