/*
 * Builds one dependency of the password feature on each invoke(), chosen by the index fixed at
 * construction, and takes its inputs from the shared component. The cases read the component's
 * coreComponent and deps objects and two of its held values. Nothing is stored here, so each call
 * constructs a new object. Indices 0 to 2 pick specific types, and every other index builds the
 * switching REST API.
 */
package bravitro.di2;

import belbevo.BraviTroPasswordApiImpl;

import navigation6.BraviTroPasswordRouter;

import app.telsavo.BraviTroPasswordRepositoryImpl;

import bravitro.mock.BraviTroSwitchingRestApi;

import kotlin.jvm.functions.Function0;

import ru.telvoro.digitalrublepassword.data.network.api.RestApi;
import ru.telvoro.digitalrublepassword.data.network.api.TlsRestApi;

public final class BraviTroProvider implements Function0 {
    public final int index;
    public final BraviTroPasswordComponentImpl component;

    public BraviTroProvider(BraviTroPasswordComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Passes the API a dispatcher bound to this same component with selector 0 instead
                // of a ready-built object.
                return new BraviTroPasswordApiImpl(new PropertyGetterDispatcher(component, 0));
            case 1: {
                return new BraviTroPasswordRouter(
                        component.coreComponent.getGlobalNavigator(),
                        component.deps.getWalletRepository(),
                        component.deps.getManageRepository(),
                        component.coreComponent.getContext(),
                        component.deps.getEsiaRepository()
                );
            }
            case 2:
                // The getValue() results are cast to RestApi and TlsRestApi. If those component
                // fields hold other types, the cast throws ClassCastException when this case runs.
                return new BraviTroPasswordRepositoryImpl(
                        (RestApi) component.cbrpmEventStore.getValue(),
                        (TlsRestApi) component.passwordHelper.getValue()
                );
            // Reached for index 3 and for any other value not matched above.
            default:
                return new BraviTroSwitchingRestApi(
                        component.coreComponent.getDemoMode(),
                        component.deps.getCertificateRepository(),
                        component.coreComponent.getDeepLinkNavigator()
                );
        }
    }
}
