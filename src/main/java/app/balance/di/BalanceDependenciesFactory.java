/*
 * Builds one balance-settings dependency on demand, and the switch value chosen at construction
 * decides which one. Each call to invoke builds a new object from the component's providers. Case
 * 1 pulls five product sources from the component's lazy values, and cases 2 and 3 build two of
 * the source kinds. The component must already be fully built before invoke is called.
 */
package app.balance.di;

import app.bridge3.MultiActions;

import app.balance.productmapping.BalanceSettingsInteractorImpl;
import app.balance.productmapping.ProductSourceBase;
import app.balance.productmapping.SalaryAccountsSource;
import app.balance.productmapping.QuaraRaSource;

import analytics5.BalanceAnalyticsTracker;

import balance.ProductCellMapper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.telvoro.balanceV2.domain.interactor.UpdateBalanceInteractor;
import ru.telvoro.balanceV2.domain.repo.BalanceRepo;
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler;

public final class BalanceDependenciesFactory implements Function0 {

    public final BalanceSettingsComponentImpl component;
    /**
     * Only 0 to 3 have their own cases, so 4 or any other value, including a negative one, builds
     * the analytics tracker.
     */
    public final int switching_field;

    public BalanceDependenciesFactory(BalanceSettingsComponentImpl balanceSettingsComponentImpl, int i) {
        this.switching_field = i;
        this.component = balanceSettingsComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return new ProductCellMapper(this.component.coreComponent.getResourceProvider());
            case 1:
                BalanceRepo provideBalanceRepo = this.component.featureComponent.provideBalanceRepo();
                UpdateBalanceInteractor provideUpdateBalance = this.component.featureComponent.provideUpdateBalance();
                // The list keeps the sources in the order sourceOne through sourceFive. Each
                // getValue call may build its source the first time it is read.
                List listOf = CollectionsKt.listOf((ProductSourceBase) this.component.sourceOne.getValue(), (ProductSourceBase) this.component.sourceTwo.getValue(), (ProductSourceBase) this.component.sourceThree.getValue(), (ProductSourceBase) this.component.sourceFour.getValue(), (ProductSourceBase) this.component.sourceFive.getValue());
                // The interactor gets the shared default actions here, not one taken from the
                // component.
                MultiActions featureActions = MultiActions.DEFAULT;
                AmplitudeAnalyticsEventHandler analyticsEventHandler = (AmplitudeAnalyticsEventHandler) this.component.analyticsEventHandler.getValue();
                return new BalanceSettingsInteractorImpl(provideBalanceRepo, provideUpdateBalance, listOf, featureActions, analyticsEventHandler);
            case 2:
                return new QuaraRaSource(this.component.dependencies.provideProductsFeature());
            case 3:
                return new SalaryAccountsSource(this.component.dependencies.provideDepositsFeature());
            // This branch is the fallback for every value other than 0 to 3, so a mistyped switch
            // value silently produces a tracker.
            default:
                BalanceSettingsComponentImpl balanceSettingsComponentImpl = this.component;
                return new BalanceAnalyticsTracker(balanceSettingsComponentImpl.dependencies.provideAnalyticsCoreIdDependency(), balanceSettingsComponentImpl.dependencies.provideNetworkFeatureDependency(), balanceSettingsComponentImpl.coreComponent.provideTrackerDependency());
        }
    }
}
