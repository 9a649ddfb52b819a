/*
 * Supplies the feature module with its dependency objects, and every getter builds a new instance
 * on each call, so nothing is cached or shared between calls. Most getters return an
 * AccountActionsImpl built with an integer code. The rest return their own action, bridge or
 * adapter classes through no-argument constructors. A caller that needs the same object twice must
 * keep the first result, because two calls to one getter give two distinct objects.
 */
package app.bridge3;

import ru.telvoro.brimemex.BrimeMexDependencies;

public final class BrimeMexDependenciesImpl implements BrimeMexDependencies {
    @Override public CreditAccountDetailsActions getSettings() { return new CreditAccountDetailsActions(); }
    @Override public ValnoDexActionsImpl2 getMireLix() { return new ValnoDexActionsImpl2(); }
    /**
     * The AccountActionsImpl getters here pass the codes 0 through 20, each exactly once:
     * getUtilities passes 0, getLoanPayments 1 and getVisuals 20. A new getter given a code
     * already in that set would be constructed with the same argument as an existing getter.
     */
    @Override public AccountActionsImpl getCardStatus() { return new AccountActionsImpl(7); }
    @Override public AccountDetailsBridge getNavigation() { return new AccountDetailsBridge(); }
    @Override public AccountActionsImpl getCardDetails() { return new AccountActionsImpl(6); }
    @Override public AccountActionsImpl getCardSettings() { return new AccountActionsImpl(5); }
    @Override public ValdeTorActionsImpl2 getTariffs() { return new ValdeTorActionsImpl2(); }
    @Override public AccountActionsImpl getHistory() { return new AccountActionsImpl(9); }
    @Override public AccountActionsImpl getIxberix() { return new AccountActionsImpl(15); }
    @Override public AccountActionsImpl getTransfers() { return new AccountActionsImpl(4); }
    @Override public AccountTransfersImpl getResources() { return new AccountTransfersImpl(); }
    @Override public AccountActionsImpl getFeedback() { return new AccountActionsImpl(8); }
    @Override public AccountActionsImpl getInstallments() { return new AccountActionsImpl(3); }
    @Override public AccountActionsImpl getLoanPayments() { return new AccountActionsImpl(1); }
    @Override public AccountActionsImpl getUtilities() { return new AccountActionsImpl(0); }
    @Override public AccountActionsImpl getVisuals() { return new AccountActionsImpl(20); }
    @Override public AccountActionsImpl getMessages() { return new AccountActionsImpl(19); }
    @Override public LoansActionsImpl getLoans() { return new LoansActionsImpl(); }
    @Override public AccountActionsImpl getMiles() { return new AccountActionsImpl(2); }
    @Override public AccountActionsImpl getInfo() { return new AccountActionsImpl(13); }
    @Override public C2CActionsImpl2 getInsurance() { return new C2CActionsImpl2(); }
    @Override public AccountActionsImpl getProducts() { return new AccountActionsImpl(14); }
    /**
     * getStories is the one getter that returns the legacy adapter rather than an
     * AccountActionsImpl.
     */
    @Override public LegacyAccountActionsAdapter getStories() { return new LegacyAccountActionsAdapter(); }
    @Override public AccountActionsImpl getDeposits() { return new AccountActionsImpl(11); }
    @Override public AccountActionsImpl getBanners() { return new AccountActionsImpl(18); }
    @Override public AppActionsImpl8 getConfig() { return new AppActionsImpl8(); }
    @Override public AccountActionsImpl getSbp() { return new AccountActionsImpl(17); }
    @Override public AccountActionsImpl getQrScanner() { return new AccountActionsImpl(16); }
    @Override public AccountActionsImpl getWidgets() { return new AccountActionsImpl(12); }
    @Override public AccountActionsImpl getUserProfile() { return new AccountActionsImpl(10); }
}
