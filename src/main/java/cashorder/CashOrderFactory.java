/*
 * Produces one cash-order dependency per call, chosen by the index fixed at construction. The
 * component is the source of shared services and module dependencies. Values held on the component
 * are read through getValue and cast, so building one object may first resolve the ones it needs.
 * invoke keeps nothing between calls, so each call returns a new object.
 */
package cashorder;

import app.actions.DependencyPropertyRef;
import app.actions2.CashOrderRepositoryImpl;
import app.bridge3.FeatureActionsHub;
import app.cashorder.mapper.CashOrderAmountMapper;
import app.cashorder.mapper.ConditionsAtmMapper;
import app.cashorder.mapper.CurrencyMapper;
import app.cashorder.navigation.CashOrderRouter;
import app.notifications.core.NotificationInteractorHolder;

import android.content.Context;

import cashorder.analytics.CashorderAnalyticsSender;
import cashorder.api.DemoAwareRestApi;
import cashorder.data.mapper.CashOrderCurrencyMapper;
import cashorder.mapper.CurrencyAtmMapper;
import cashorder.interactor.CashOrderInteractorImpl;
import cashorder2.CashOrderApiImpl;

import deeplink.DeepLinkNavigator;

import kotlin.jvm.functions.Function0;

import ru.telvoro.cashorder.data.network.api.RestApi;
import ru.telvoro.cashorder.domain.interactor.AmountInteractor;
import ru.telvoro.cashorder.domain.repo.CashOrderRepository;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.notification.NotificationInteractor;

public final class CashOrderFactory implements Function0 {
    public final int index;
    public final CashOrderComponentImpl component;

    public CashOrderFactory(CashOrderComponentImpl cashOrderComponentImpl, int i) {
        this.index = i;
        this.component = cashOrderComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 7 each build a different object; any other index, negative or above 7,
        // falls to default and yields the analytics sender.
        switch (this.index) {
            case 0: {
                CashOrderComponentImpl cashOrderComponentImpl = this.component;
                // The two references carry slots 25 and 26 of the component and are passed as
                // reference objects rather than as values resolved here.
                DependencyPropertyRef dependencyPropertyRef = new DependencyPropertyRef(cashOrderComponentImpl, 25);
                DependencyPropertyRef dependencyPropertyRef2 = new DependencyPropertyRef(cashOrderComponentImpl, 26);
                return new CashOrderApiImpl(dependencyPropertyRef, dependencyPropertyRef2);
            }
            case 1: {
                CashOrderComponentImpl cashOrderComponentImpl = this.component;
                // The amount interactor is read through getValue and cast here, so it exists
                // before the mapper is built.
                return new CashOrderAmountMapper(cashOrderComponentImpl.coreComponent.getResourceManager(), (AmountInteractor) cashOrderComponentImpl.amountInteractor.getValue());
            }
            case 2:
                return new ConditionsAtmMapper(this.component.coreComponent.getResourceManager());
            case 3: {
                CoreComponent coreComponent = this.component.coreComponent;
                GlobalNavigator globalNavigator = coreComponent.getGlobalNavigator();
                Context context = coreComponent.getContext();
                // The notification holder is a static value shared by every router built here; it
                // is not taken from the component.
                NotificationInteractorHolder notificationInteractorHolder = NotificationInteractor.holder;
                return new CashOrderRouter(context, globalNavigator, notificationInteractorHolder);
            }
            case 4:
                // The component's paymentSetup value is cast to RestApi and used as the network
                // source, and both mappers are created new for each repository.
                return new CashOrderRepositoryImpl((RestApi) this.component.paymentSetup.getValue(), new CashOrderCurrencyMapper(), new CurrencyAtmMapper());
            case 5: {
                CashOrderComponentImpl cashOrderComponentImpl = this.component;
                CoreComponent coreComponent2 = cashOrderComponentImpl.coreComponent;
                DemoMode demoMode = coreComponent2.getDemoMode();
                // The raw REST API from the module dependencies is wrapped with demo mode and the
                // deep-link navigator, so callers get the demo-aware variant.
                RestApi restApi = cashOrderComponentImpl.dependencies.getCashOrderRestApi();
                DeepLinkNavigator deepLinkNavigator = coreComponent2.getDeepLinkNavigator();
                return new DemoAwareRestApi(demoMode, restApi, deepLinkNavigator);
            }
            case 6:
                return new CurrencyMapper(this.component.coreComponent.getResourceManager());
            case 7: {
                CashOrderComponentImpl cashOrderComponentImpl3 = this.component;
                FeatureActionsHub featureActionsHubU = cashOrderComponentImpl3.dependencies.getFeatureActionsHub();
                // The repository comes from the paymentCalculator value and the currency mapper
                // from the analyticsSettings value, each cast to the type the constructor needs; a
                // mismatch throws ClassCastException at this call.
                return new CashOrderInteractorImpl(featureActionsHubU, (CashOrderRepository) cashOrderComponentImpl3.paymentCalculator.getValue(), (CurrencyMapper) cashOrderComponentImpl3.analyticsSettings.getValue());
            }
            default:
                return new CashorderAnalyticsSender(this.component.dependencies.getAnalyticsActionsHub());
        }
    }
}
