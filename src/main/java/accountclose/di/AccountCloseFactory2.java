/*
 * Builds one of three account-close objects on demand from a shared
 * AccountCloseStatusComponentImpl, with the variant fixed at construction choosing which. Each
 * invoke() creates a new instance, either a status gateway, a status repository or the feature
 * API, and reads its inputs from the component's fields at call time rather than at construction.
 */
package accountclose.di;

import a2a.ComponentPropertyReference;

import accountclose.impl.AccountCloseApi2;

import accountclose.presentation2.AccountCloseStatusGateway;

import accountclose2.AccountCloseStatusRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.accountclose.data.network.api.RestApi;

public final class AccountCloseFactory2 implements Function0 {
    public final int variant;
    public final AccountCloseStatusComponentImpl component;

    public AccountCloseFactory2(AccountCloseStatusComponentImpl accountCloseStatusComponentImpl, int i) {
        this.component = accountCloseStatusComponentImpl;
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        final int i = this.variant;
        final AccountCloseStatusComponentImpl accountCloseStatusComponentImpl = this.component;
        // Variant 0 gives the gateway and 1 the repository. Every other value, such as 2 or -1,
        // falls to the API branch.
        switch (i) {
            case 0:
                return new AccountCloseStatusGateway(new ComponentPropertyReference(accountCloseStatusComponentImpl, 11));
            case 1:
                return new AccountCloseStatusRepositoryImpl((RestApi) accountCloseStatusComponentImpl.statusInteractor.getValue(), accountCloseStatusComponentImpl.deps.getFeatureDependencies().getRepositoryDependency());
            default:
                return new AccountCloseApi2(accountCloseStatusComponentImpl.coreComponent.getDemoMode(), accountCloseStatusComponentImpl.deps.getFeatureDependencies(), accountCloseStatusComponentImpl.coreComponent.getDeepLinkNavigator());
        }
    }
}
