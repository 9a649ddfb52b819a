/*
 * Builds the objects of the account transfers feature on demand. Each AccountTransfersFactory is
 * fixed to one switchIndex, and every invoke() call switches on it and constructs a fresh instance
 * from the shared AccountTransfersComponentImpl, taking collaborators from its coreComponent and
 * deps providers. Nothing is cached here, so keeping one result is up to the caller.
 */
package accounttransfer.component;

import accounttransfers.router.AccountTransfersRouter;
import accounttransfers3.AccountTransfersApiImpl;
import accounttransfers4.AccountTransfersInteractorImpl;
import analytics17.AmplitudeBusinessAccountHandler;
import app.accounttransfers.ui.AccountTransferScreenContentImpl;
import valvolio.di.ComponentPropertyReference;

import kotlin.jvm.functions.Function0;

public final class AccountTransfersFactory implements Function0 {

    public final AccountTransfersComponentImpl dependencies;
    /**
     * Set at construction and never changed. Values 0 to 3 select the cases below, and any other
     * value, such as 4 or -1, falls to the default.
     */
    public final int switchIndex;


    public AccountTransfersFactory(AccountTransfersComponentImpl accountTransfersComponentImpl, int i) {
        this.switchIndex = i;
        this.dependencies = accountTransfersComponentImpl;
    }

    @Override 
    public final Object invoke() {
        switch (switchIndex) {
            case 0: {
                // The API receives a ComponentPropertyReference over the same component, tagged 2,
                // instead of an already built object.
                AccountTransfersApiImpl api = new AccountTransfersApiImpl(new ComponentPropertyReference(this.dependencies, 2));
                return api;
            }
            case 1: {
                AccountTransfersRouter router = (AccountTransfersRouter)new AccountTransfersRouter(this.dependencies.coreComponent.getGlobalNavigator(), this.dependencies.deps.resourcesProvider(), this.dependencies.deps.paymentsProvider(), this.dependencies.deps.transfersProvider(), this.dependencies.deps.analyticsProvider(), this.dependencies.deps.productsProvider(), this.dependencies.deps.currencyProvider(), this.dependencies.deps.accountsProvider(), this.dependencies.deps.settingsProvider(), this.dependencies.coreComponent.getContext());
                return router;
            }
            case 2: {
                return new AccountTransferScreenContentImpl(this.dependencies.deps.accountsProvider(), this.dependencies.deps.templatesProvider(), this.dependencies.deps.configProvider());
            }
            case 3: {
                AccountTransfersInteractorImpl accountTransfersInteractorImpl = new AccountTransfersInteractorImpl(this.dependencies.deps.ratesProvider());
                return accountTransfersInteractorImpl;
            }
            // Covers every index outside 0 to 3.
            default: {
                AmplitudeBusinessAccountHandler amplitudeBusinessAccountHandler = new AmplitudeBusinessAccountHandler(this.dependencies.deps.phonesProvider());
                return amplitudeBusinessAccountHandler;
            }
        }
    }
}
