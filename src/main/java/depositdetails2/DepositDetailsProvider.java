/*
 * Builds one deposit-details object per call, chosen by the index fixed at construction, from the
 * component's core component and dependencies. Index 0 gives the API implementation, 1 the router,
 * 2 the repository, and any other index the demo-switching REST API. No result is kept here, so
 * each invoke constructs a new instance. The repository branch reads the component's
 * interactorLazy instead of building a RestApi itself.
 */
package depositdetails2;

import app.depositdetails.DepositDetailsRepositoryImpl;

import deposit.network.DemoSwitchingRestApi;

import depositdetails.DepositDetailsApiImpl;

import depositdetails3.DepositDetailsRouter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.depositdetails.data.network.api.RestApi;
import ru.telvoro.notification.NotificationInteractor;

public final class DepositDetailsProvider implements Function0 {
    public final int index;
    public final DepositDetailsComponentImpl component;

    public DepositDetailsProvider(DepositDetailsComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
            {
                // The API gets two further providers over the same component, with indexes 0 and
                // 1, rather than objects built here.
                return new DepositDetailsApiImpl(new DepositDetailsValueProvider(component, 0), new DepositDetailsValueProvider(component, 1));
            }
            case 1:
            {
                CoreComponent coreComponent = component.coreComponent;

                return new DepositDetailsRouter(
                        coreComponent.getContext(),
                        coreComponent.getGlobalNavigator(),
                        NotificationInteractor.holder,
                        component.dependencies.getFeatureApi(),
                        component.dependencies.getFeatureNavigator(),
                        component.dependencies.getFeatureRouter(),
                        coreComponent.getResourceManager()
                );
            }
            case 2:
            {
                DepositDetailsComponentImpl depositDetailsComponentImpl = component;
                // The cast needs interactorLazy to hold a RestApi; any other type throws
                // ClassCastException here.
                return new DepositDetailsRepositoryImpl((RestApi) depositDetailsComponentImpl.interactorLazy.getValue());
            }
            default:
            {
                DepositDetailsComponentImpl depositDetailsComponentImpl = component;
                CoreComponent coreComponent = depositDetailsComponentImpl.coreComponent;
                return new DemoSwitchingRestApi(coreComponent.getDemoMode(), depositDetailsComponentImpl.dependencies.getRestApi(), coreComponent.getDeepLinkNavigator());
            }


        }
    }
}
