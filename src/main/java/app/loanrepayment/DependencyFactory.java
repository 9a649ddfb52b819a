/*
 * A provider for the loan repayment component. Each invoke builds a new object, chosen by id, from
 * the component's core component, its dependencies and values read through getValue(). Id 0 makes
 * the API implementation, 1 the router, 2 the repository over an LdpApi, 3 the interactor over
 * that repository, and any other id the demo-aware LdpApi.
 */
package app.loanrepayment;

import app.di.lazy.ReceiverPropertyReference;
import app.loanrepayment.ldp.DemoAwareLdpApi;
import app.loanrepayment2.LoanRepaymentInteractorImpl;
import loanrepayment.LoanRepaymentRepositoryImpl;
import loanrepayment.impl.LoanRepaymentApiImpl;
import loanrepayment.navigation.LoanRouter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.loanrepayment.LoanRepaymentDependencies;
import ru.telvoro.loanrepayment.data.network.api.LdpApi;
import ru.telvoro.loanrepayment.domain.repo.LoanRepaymentRepository;

public final class DependencyFactory implements Function0 {
    public final int id;
    public final LoanRepaymentComponentImpl component;

    public DependencyFactory(LoanRepaymentComponentImpl loanRepaymentComponentImpl, int i) {
        id = i;
        component = loanRepaymentComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                LoanRepaymentComponentImpl loanRepaymentComponentImpl = component;
                // Both references wrap this same component.
                return new LoanRepaymentApiImpl(new ReceiverPropertyReference(loanRepaymentComponentImpl, 25), new ReceiverPropertyReference(loanRepaymentComponentImpl, 26));
            case 1:
                LoanRepaymentComponentImpl loanRepaymentComponentImpl2 = component;
                // The success and document providers come from the module dependencies, while the
                // context and navigator come from the core component.
                LoanRepaymentDependencies loanRepaymentDependencies = loanRepaymentComponentImpl2.dependencies;
                return new LoanRouter(
                        loanRepaymentComponentImpl2.coreComponent.getContext(),
                        loanRepaymentComponentImpl2.coreComponent.getGlobalNavigator(),
                        loanRepaymentDependencies.getSuccessProvider(),
                        loanRepaymentDependencies.getDocumentProvider()
                );
            case 2:
                return new LoanRepaymentRepositoryImpl(
                        (LdpApi) component.historyTracker.getValue()
                );
            case 3:
                LoanRepaymentComponentImpl loanRepaymentComponentImpl3 = component;
                return new LoanRepaymentInteractorImpl(
                        loanRepaymentComponentImpl3.coreComponent.getContext(),
                        (LoanRepaymentRepository) loanRepaymentComponentImpl3.resourceManager.getValue()
                );
            default:
                // Any id outside 0 to 3 builds the demo-aware API from demo mode and the deep-link
                // navigator on the core component, plus the calendar provider from dependencies.
                LoanRepaymentComponentImpl loanRepaymentComponentImpl4 = component;
                return new DemoAwareLdpApi(
                        loanRepaymentComponentImpl4.coreComponent.getDemoMode(),
                        loanRepaymentComponentImpl4.dependencies.getCalendarProvider(),
                        loanRepaymentComponentImpl4.coreComponent.getDeepLinkNavigator()
                );
        }
    }
}
