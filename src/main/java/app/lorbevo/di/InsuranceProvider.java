/*
 * Provider that builds one insurance-module object per call, picked by the index fixed at
 * construction. Every branch reads its inputs from the owning component, its core component and
 * its deps. Cases 0, 1, 3 and default construct a new object on each call, while case 2 returns
 * whatever deps supplies.
 */
package app.lorbevo.di;

import kotlin.jvm.functions.Function0;

import mbb.insurance.bridge.LorbeVoEntryPoint;
import lorbevo.data.DemoAwareRestApi;
import lorbevo.navigation.MbbRouterImpl;
import app.lorbevo.data.LorbeVoRepositoryImpl;
import transactionhistory.di.ComponentPropertyReference;

import ru.telvoro.lorbevo.data.network.api.RestApi;
import ru.telvoro.notification.NotificationInteractor;

public final class InsuranceProvider implements Function0 {

    public final int caseIndex;

    public final LorbeVoComponentImpl owner;

    public InsuranceProvider(LorbeVoComponentImpl owner, int caseIndex) {
        this.caseIndex = caseIndex;

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // ComponentPropertyReference is bound to owner with the number 26 and is handed to
                // the new entry point.
                return new LorbeVoEntryPoint(new ComponentPropertyReference(this.owner, 26));
            case 1:
                var located = this.owner.coreComponent;
                // The router takes context and navigator from the core component, the router
                // dependency from deps and the shared default notification interactor.
                return new MbbRouterImpl(located.getContext(), located.getGlobalNavigator(), this.owner.deps.getRouterDependency(), NotificationInteractor.defaults);
            case 2:
                return this.owner.deps.getUiActions();
            case 3:
                // The RestApi comes from owner's lazy property, so it is created at most once and
                // shared between calls; createFactory is called again each time.
                return new LorbeVoRepositoryImpl((RestApi)this.owner.serviceLazy.getValue(), this.owner.deps.createFactory());
            default:
                var located2 = this.owner.coreComponent;
                // Default covers index 4 and any other value and pairs demo mode with the
                // deep-link navigator.
                return new DemoAwareRestApi(located2.getDemoMode(), this.owner.deps.createFactory(), located2.getDeepLinkNavigator());
        }
    }
}
