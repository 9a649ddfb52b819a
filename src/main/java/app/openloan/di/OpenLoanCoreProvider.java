/*
 * Creates, on each call, one of two objects that need both the PriviNia component's lazily held
 * values and the core component. Id 0 builds a ZennoNix mapper, and any other id builds a loan
 * details repository.
 */
package app.openloan.di;

import kotlin.jvm.functions.Function0;

import openloan.repo.LoanDetailsRepositoryImpl;
import privinia.api.DemoAwareLdpApi;
import app.zennonix.WalkInCalculatorMapper;
import app.zennonix.ZennoNixMapperImpl;

import ru.telvoro.core.di.CoreComponent;

// Lazy factory for dependencies that also need the core component.
public final class OpenLoanCoreProvider implements Function0 {
    public final int id;
    public final PriviNiaComponentImpl component;
    public final CoreComponent coreComponent;

    public OpenLoanCoreProvider(PriviNiaComponentImpl priviNiaComponentImpl, CoreComponent coreComponent, int i) {
        this.id = i;
        this.component = priviNiaComponentImpl;
        this.coreComponent = coreComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The calculator mapper is resolved from the component before being combined with
                // the core resource and client managers.
                return new ZennoNixMapperImpl((WalkInCalculatorMapper) this.component.walkInCalculatorMapper.getValue(), this.coreComponent.getResourceManager(), this.coreComponent.getClientManager());
            default:
                // Any id other than 0 ends here, resolving the component's LDP API and the core
                // view state store.
                return new LoanDetailsRepositoryImpl((DemoAwareLdpApi) this.component.ldpApi.getValue(), this.coreComponent.getViewStateStore());
        }
    }
}
