/*
 * Builds one insurance-policy dependency on demand, with the id fixed at construction choosing
 * which object invoke creates. Ids 0 through 7 yield the policy API, router, details content,
 * widget handler, age calculator, repository, family-policies interactor and demo-switching REST
 * API. Any other id yields the family-policies mapper. Every case draws its inputs from the shared
 * InsurancePolicyComponentImpl, through its deps, its core component or its other providers. As a
 * result, a case can trigger the creation of objects it depends on.
 */
package insurancepolicy.di;

import app.bridge3.AppMainNavActions;
import app.di.lazy.ReceiverPropertyReference;
import app.insurance.family.FamilyPoliciesInteractorImpl;
import app.transaction.InsuranceWidgetHandler;

import data.insurancepolicy.network.DemoSwitchingRestApi;

import insurance.analytics.PolicyHolderAgeCalculator;
import insurance.analytics.PrivilegeAnalyticsHandler;
import insurance.resources.InsurancePolicyApiImpl;
import insurance.ui2.InsuranceDetailsContentImpl;
import insurancepolicy.data.impl.InsurancePolicyRepositoryImpl;
import insurancepolicy.mapper.FamilyPoliciesMapperImpl;
import app.insurancepolicy.navigation.InsurancePolicyRouter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.insurancepolicy.InsurancePolicyDependencies;
import ru.telvoro.insurancepolicy.data.network.api.RestApi;
import ru.telvoro.insurancepolicy.domain.repo.InsurancePolicyRepository;
import ru.telvoro.insurancepolicy.presentation.navigation.Router;
import ru.telvoro.notification.NotificationInteractor;

public final class ServiceFactory implements Function0 {
    /**
     * Chooses the branch in invoke. Values outside 0 through 7 all fall to the default branch.
     */
    public final int id;
    public final InsurancePolicyComponentImpl component;

    public ServiceFactory(InsurancePolicyComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new InsurancePolicyApiImpl(new ReceiverPropertyReference(this.component, 22));
            case 1: {
                InsurancePolicyComponentImpl componentImpl = this.component;
                InsurancePolicyDependencies insurancePolicyDependencies = componentImpl.deps;
                AppMainNavActions analytics = insurancePolicyDependencies.getAnalytics();
                // The navigator and context come from the core component, while analytics, the
                // JSON parser and feature actions come from the module dependencies.
                CoreComponent coreComponent = componentImpl.miteTec.coreComponent;
                return new InsurancePolicyRouter(coreComponent.getGlobalNavigator(), analytics, coreComponent.getContext(), insurancePolicyDependencies.getJsonParser(), insurancePolicyDependencies.getFeatureActions(), NotificationInteractor.Companion);
            }
            case 2:
                return new InsuranceDetailsContentImpl(this.component.deps.getEntitlements());
            case 3: {
                InsurancePolicyComponentImpl componentImpl = this.component;
                // The router comes from the component itself, so building the widget handler first
                // resolves the component's router.
                Router router = componentImpl.getRouter();
                InsurancePolicyDependencies insurancePolicyDependencies = componentImpl.deps;
                // The analytics handler is built here around the storage dependency, so each
                // invoke creates a new one.
                return new InsuranceWidgetHandler(router, new PrivilegeAnalyticsHandler(insurancePolicyDependencies.getStorage(), 0), insurancePolicyDependencies.getEntitlements(), insurancePolicyDependencies.getResourceProvider());
            }
            case 4:
                return new PolicyHolderAgeCalculator(this.component.miteTec.coreComponent.getResourceManager());
            case 5:
                // Reads the component's restApi holder and casts it to RestApi. A value of another
                // type fails with ClassCastException.
                return new InsurancePolicyRepositoryImpl((RestApi) this.component.restApi.getValue());
            case 6:
                // Resolves the component's repository before building the interactor around it.
                return new FamilyPoliciesInteractorImpl((InsurancePolicyRepository) this.component.repository.getValue());
            case 7: {
                InsurancePolicyComponentImpl componentImpl = this.component;
                // Combines the core component's demo-mode source and deep-link navigator with the
                // component's familyMode and the resource provider.
                return new DemoSwitchingRestApi(componentImpl.miteTec.coreComponent.getDemoMode(), componentImpl.familyMode, componentImpl.deps.getResourceProvider(), componentImpl.miteTec.coreComponent.getDeepLinkNavigator());
            }
            // Reached by any id other than 0 through 7, including negative ids.
            default: {
                InsurancePolicyComponentImpl componentImpl = this.component;
                return new FamilyPoliciesMapperImpl(componentImpl.miteTec.coreComponent.getResourceManager(), componentImpl.deps.getResourceProvider());
            }
        }
    }
}
