/*
 * Creates loan-details objects on demand as a no-argument Kotlin function, choosing what to build
 * from an integer given at construction. Every object is assembled from the shared component
 * passed in, which supplies core services, module dependencies and a lazy holder for the LDP API.
 * Cases 3 and 4 both read that lazy holder, so they share whatever instance it yields. Each invoke
 * call constructs a new object.
 */
package app.loandetails.factory;

import android.content.Context;

import app.bridge3.ActionsRouter;
import app.bridge3.DependenciesProvider;
import app.bridge3.LoanRepaymentNavigator2;
import app.bridge3.ServiceLocator2;
import app.loan.routing.LoanRouterImpl;
import app.loandetails.analytics.AmplitudeLoanDetailsAnalytics;
import app.util.ext.GeneralUtils;

import bravitro.di2.PropertyGetterDispatcher;

import kotlin.jvm.functions.Function0;

import loandetails.api.DemoAwareLdpApi;
import loandetails.data.repo.LoanDetailsRepositoryImpl;
import loandetails.data.repo.LoanEarlyRepositoryImpl;
import loandetails.impl.LoanDetailsApiImpl;

import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.loandetails.data.network.api.LdpApi;

public final class ServiceFactory implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 4 each map to one type, and any other value, including a
     * negative one, builds the demo-aware API.
     */
    public final int id;
    /**
     * Read afresh on every invoke, so objects built later see whatever the component returns at
     * that time.
     */
    public final LoanDetailsComponentImpl dependencies;

    public ServiceFactory(LoanDetailsComponentImpl loanDetailsComponentImpl, int i) {
        this.id = i;
        this.dependencies = loanDetailsComponentImpl;
    }

    // Builds the dependency selected by id.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Both arguments are dispatchers over the same component, told apart only by
                // selectors 24 and 25.
                return new LoanDetailsApiImpl(new PropertyGetterDispatcher(this.dependencies, 24), new PropertyGetterDispatcher(this.dependencies, 25));
            case 1:
                return new AmplitudeLoanDetailsAnalytics(this.dependencies.deps.getPreferences());
            case 2:
                LoanDetailsComponentImpl loanDetailsComponentImpl = this.dependencies;
                Context context = loanDetailsComponentImpl.coreComponent.getContext();
                GlobalNavigator globalNavigator = this.dependencies.coreComponent.getGlobalNavigator();
                ActionsRouter accountRepository = loanDetailsComponentImpl.deps.getAccountRepository();
                ActionsRouter analyticsTracker = loanDetailsComponentImpl.deps.getAnalyticsTracker();
                ActionsRouter productRepository = loanDetailsComponentImpl.deps.getProductRepository();
                LoanRepaymentNavigator2 networkClient = loanDetailsComponentImpl.deps.getNetworkClient();
                ActionsRouter schedulers = loanDetailsComponentImpl.deps.getSchedulers();
                DependenciesProvider formatter = loanDetailsComponentImpl.deps.getFormatter();
                ActionsRouter dispatcherProvider = loanDetailsComponentImpl.deps.getDispatcherProvider();
                DependenciesProvider stringProvider = loanDetailsComponentImpl.deps.getStringProvider();
                // The constructor takes networkClient before productRepository, the reverse of the
                // order they are read above, so keep the argument positions when editing.
                return new LoanRouterImpl(context, globalNavigator, accountRepository, analyticsTracker, networkClient, productRepository, schedulers, formatter, dispatcherProvider, stringProvider);
            case 3:
                // Calling getValue forces the lazy API on first use; the tracker is looked up
                // under the LOAN_DETAILS key.
                return new LoanDetailsRepositoryImpl((LdpApi) this.dependencies.ldpApiLazy.getValue(), this.dependencies.coreComponent.getContext(), this.dependencies.privilegeHelper, GeneralUtils.getTracker(ServiceLocator2.LOAN_DETAILS));
            case 4:
                return new LoanEarlyRepositoryImpl((LdpApi) this.dependencies.ldpApiLazy.getValue());
            default:
                LoanDetailsComponentImpl loanDetailsComponentImpl2 = this.dependencies;
                // Reached for any id outside 0 to 4; it combines the demo mode value and the cache
                // from the component with the deep-link navigator.
                return new DemoAwareLdpApi(loanDetailsComponentImpl2.coreComponent.getDemoMode(), loanDetailsComponentImpl2.deps.getCache(), this.dependencies.coreComponent.getDeepLinkNavigator());
        }
    }
}
