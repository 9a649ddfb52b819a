/*
 * A Function0 that builds one object for a BrineZoComponent, chosen by an integer id that is fixed
 * at construction. invoke reads what it needs from the component. Some inputs come through
 * getValue on held values such as restApi, stub, bankAccountsRepository and bottomSheetNavigator.
 * Others come from the deps and base providers. Each call to invoke constructs a new object for
 * the id; nothing is cached here.
 */
package brinezo.di;

import kotlin.jvm.functions.Function0;

import app.di.lazy.IndexedComponentProvider;
import app.cylafen.fund.BankAccountsInteractorImpl;
import app.cylafen.fund.LanleLioInteractorImpl;
import app.fund.mock.FundRestApiSwitch;
import app.bottomsheet.impl.BottomSheetNavigatorImpl;
import app.fund.navigation.FundRouter;
import stub.StubBase;
import brinezo.res.IxveRenImpl;
import cylafen.analytics2.FundOrderAmplitudeAnalytics;
import cylafen.analytics2.FundPaymentAmplitudeAnalytics;
import cylafen.analytics2.FundSignAmplitudeTracker;
import ixveRen.BankAccountsRepositoryImpl;
import ixveRen.FundExchangeRepositoryImpl;
import ixveRen.IxroLorRepositoryImpl;
import ixveRen.FundRepaymentRepositoryImpl;

import ru.telvoro.ixveren.data.network.api.RestApi;
import ru.telvoro.ixveren.domain.repo.BankAccountsRepository;
import ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator;

public final class OperationsComponentFactory implements Function0 {
    /**
     * Selects which object invoke builds; the numbering is given by the switch cases.
     */
    public final int id;
    public final BrineZoComponent receiver;

    // Each id builds one dependency of the component.
    @Override
    public final Object invoke() {
        // Ids 0 to 11 have their own cases. Every other id, including negative ids and ids of 12
        // or more, falls to default and builds FundRestApiSwitch.
        switch (this.id) {
            case 0:
                // IxveRenImpl receives two IndexedComponentProvider objects over the same
                // component, with indices 15 and 16.
                return new IxveRenImpl(new IndexedComponentProvider(this.receiver, 15), new IndexedComponentProvider(this.receiver, 16));
            case 1:
                // The casts expect restApi to hold a RestApi and stub to hold a StubBase. Any
                // other value fails here with ClassCastException.
                return new BankAccountsRepositoryImpl((RestApi) this.receiver.restApi.getValue(), (StubBase) this.receiver.stub.getValue());
            case 2:
                return new BankAccountsInteractorImpl((BankAccountsRepository) this.receiver.bankAccountsRepository.getValue());
            case 3:
                return new IxroLorRepositoryImpl((RestApi) this.receiver.restApi.getValue());
            case 4:
                // Ids 4, 5 and 6 each build an analytics object from the same device dependency.
                return new FundSignAmplitudeTracker(this.receiver.deps.getDeviceDependency());
            case 5:
                return new FundOrderAmplitudeAnalytics(this.receiver.deps.getDeviceDependency());
            case 6:
                return new FundPaymentAmplitudeAnalytics(this.receiver.deps.getDeviceDependency());
            case 7:
                return new LanleLioInteractorImpl(this.receiver.deps.getStorageDependency(), this.receiver.base.getResourceManager());
            case 8:
                return new FundExchangeRepositoryImpl((RestApi) this.receiver.restApi.getValue());
            case 9:
                return new FundRepaymentRepositoryImpl((RestApi) this.receiver.restApi.getValue());
            case 10:
                // FundRouter draws on three sources: context, navigators and the resource manager
                // from base, three dependencies from deps, and the held bottomSheetNavigator
                // value.
                return new FundRouter(this.receiver.base.getContext(), this.receiver.base.getGlobalNavigator(), (BottomSheetNavigator) this.receiver.bottomSheetNavigator.getValue(), this.receiver.base.getResourceManager(), this.receiver.deps.getNavigationDependency(), this.receiver.deps.getResourceDependency(), this.receiver.deps.getAnalyticsDependency());
            case 11:
                return new BottomSheetNavigatorImpl(this.receiver.base.getGlobalNavigator());
            default:
                return new FundRestApiSwitch(this.receiver.base.getDemoMode(), this.receiver.deps.getStorageDependency(), this.receiver.base.getDeepLinkNavigator());
        }
    }

    public OperationsComponentFactory(BrineZoComponent receiver, int id) {
        // The id is stored without any check, so an unknown id later builds the default case.
        this.id = id;
        this.receiver = receiver;
    }
}
