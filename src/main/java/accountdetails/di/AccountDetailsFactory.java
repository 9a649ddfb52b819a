/*
 * Builds, on each invoke, the object picked by the index given at construction, drawing on the
 * component's module dependencies (deps), its core component and several lazy holders it exposes.
 * One class serves many bindings: each binding is an instance with its own index, and invoke
 * switches on that index. Index 0 does not resolve its object directly but wraps a second instance
 * with index 24, so the router from component.getRouter() is fetched only when that inner factory
 * is invoked. Indexes 0 to 27 have their own cases, and every other value, negatives included,
 * falls through to the default branch.
 */
package accountdetails.di;

import android.content.Context;

import app.bridge3.AccountDetailsActions2;
import app.bridge3.AccountTransfersActionsImpl;
import app.bridge3.DependenciesImpl;
import app.bridge3.ValdeTorActionsImpl;

import accountdetails.widgets2.AccountDetailsWidgets;
import accountdetails.impl.AccountDetailsRepositoryImpl;
import accountdetails.interactors.AccountDetailsInteractorImpl;
import accountdetails.interactors.CashbackBannerInteractorImpl;
import accountdetails.interactors.WelviTroInteractorImpl;
import accountdetails.cashback.analytics.CashbackBannerAnalyticsTrackerImpl;
import accountdetails.AccountDetailsAnalyticsTrackerImpl;
import dalrarix.analytics.AmplitudeDalraRixTracker;
import analytics.statement.StatementAnalyticsTrackerImpl;
import app.cashback.CashbackBannerRouter;
import app.accountdetails.navigation.AccountRouter;
import router.RouterHolder;
import sessionevents.SessionEvents2;
import account.usecase.AccountCardsAvailableChecker;
import app.card.mapping2.CardListItemMapper;
import app.tls.compat.TlsCompatHelper;
import app.service.TokenCache;

import account.details.setup.AccountCardsViewDependencies;
import account.details.setup.AccountCardsUseCaseHolder;
import account.details.setup.MainActionButtons;
import account.details.setup.ResourceManagerHolder;
import account.details.setup.FeatureTogglesHolder;
import account.details.setup.WelviTroStateMapper;
import account.details.setup.AccountCardsAvailableHolder;
import account.details.setup.AccountDetailsDependencies2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.accountdetailsv2.AccountDetailsDependencies;
import ru.telvoro.accountdetailsv2.AccountStatusActions;
import ru.telvoro.accountdetailsv2.CacheActions;
import ru.telvoro.accountdetailsv2.RenameProductActions;
import ru.telvoro.accountdetailsv2.EvlaRenActions;
import ru.telvoro.accountdetailsv2.data.network.api.RestApi;
import ru.telvoro.accountdetailsv2.domain.repo.AccountDetailsRepository;
import ru.telvoro.accountdetailsv2.infrastructure.analytics.AccountDetailsScreenTimerTracker;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

// Creates the account details dependency selected by index.
public final class AccountDetailsFactory implements Function0 {
    /**
     * No check is made on index, so an index outside 0 to 27 is accepted here and later produces
     * the default object.
     */
    public AccountDetailsFactory(AccountDetailsComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Cases that call new build a fresh object on every invoke, while cases returning a deps
        // getter, a core getter or a holder's getValue() hand back whatever that source returns.
        switch(this.index) {
            case 0:
                // The inner factory is handed over instead of its result, so component.getRouter()
                // runs only when that factory is invoked; passing the router itself would resolve
                // it as soon as this case runs.
                return new RouterHolder(new AccountDetailsFactory(this.component, 24));
            case 1:
                return new WelviTroStateMapper(this.component.deps.getTransfersDependency(), this.component.coreComponent.getClientManager());
            case 2: {
                // The six action dependencies are read into locals and passed by position, so
                // their order must match the AccountDetailsWidgets constructor: cards, miles,
                // transfer currency, pdf, cashback, amplitude.
                AccountDetailsActions2 cardsDependency = this.component.deps.getCardsDependency();
                AccountDetailsActions2 milesDependency = this.component.deps.getMilesDependency();
                AccountDetailsActions2 transferCurrencyDependency = this.component.deps.getTransferCurrencyDependency();
                AccountDetailsActions2 pdfDependency = this.component.deps.getPdfDependency();
                AccountDetailsActions2 cashbackDependency = this.component.deps.getCashbackDependency();
                AccountDetailsActions2 amplitudeDependency = this.component.deps.getAmplitudeDependency();
                return new AccountDetailsWidgets(cardsDependency, milesDependency, transferCurrencyDependency, pdfDependency, cashbackDependency, amplitudeDependency);
            }
            case 3:
                // Uses the component's own getResourceManager(), whereas case 19 returns the core
                // component's resource manager directly.
                return new ResourceManagerHolder(this.component.getResourceManager());
            case 4:
                return new FeatureTogglesHolder(this.component.deps.getTransfersDependency());
            case 5:
                // productLazy is cast to AccountCardsAvailableChecker here and again in cases 25
                // and 26, so all three read the same holder.
                return new AccountCardsAvailableHolder((AccountCardsAvailableChecker)this.component.productLazy.getValue());
            case 6:
                return new SessionEvents2(this.component.coreComponent.getCoroutineDispatchers());
            case 7:
                // The session events value comes from the sessionEvents holder and is cast to
                // SessionEvents2, the type that case 6 constructs.
                return new AccountDetailsAnalyticsTrackerImpl(this.component.deps.getNetworkDependency(), this.component.getFeatureTogglesActions(), this.component.coreComponent.getUrlBuilder(), (AccountDetailsScreenTimerTracker)this.component.screenTimerTracker.getValue(), (SessionEvents2)this.component.sessionEvents.getValue());
            case 8:
                // Cases 8, 9 and 11 build analytics trackers that each take the network
                // dependency, and all but case 9 also take the feature toggles actions.
                return new CashbackBannerAnalyticsTrackerImpl(this.component.deps.getNetworkDependency(), this.component.getFeatureTogglesActions());
            case 9:
                return new AmplitudeDalraRixTracker(this.component.deps.getNetworkDependency());
            case 10: {
                CacheActions cacheActions = (CacheActions)this.component.cacheActions.getValue();
                AccountStatusActions accountStatusActions = (AccountStatusActions)this.component.miscActions.getValue();
                // miscLazy also feeds case 18, so the interactor and the router share one
                // EvlaRenActions.
                EvlaRenActions evlaRenActions = (EvlaRenActions)this.component.miscLazy.getValue();
                AccountDetailsActions2 certificatesDependency = this.component.deps.getCertificatesDependency();
                return new AccountDetailsInteractorImpl(cacheActions, accountStatusActions, evlaRenActions, certificatesDependency);
            }
            case 11:
                return new StatementAnalyticsTrackerImpl(this.component.deps.getNetworkDependency(), this.component.getFeatureTogglesActions());
            case 12:
                // The repository receives the RestApi held by apiClient; case 14 reads its
                // repository from the separate accountDetailsRepository holder.
                return new AccountDetailsRepositoryImpl((RestApi)this.component.apiClient.getValue());
            case 13:
                // Cases 13, 16 and 20 to 23 return a dependency from deps as it is, with no
                // wrapper.
                return this.component.deps.getFeatureTogglesDependency();
            case 14:
                return new CashbackBannerInteractorImpl((AccountDetailsRepository)this.component.accountDetailsRepository.getValue());
            case 15:
                return new WelviTroInteractorImpl(this.component.deps.getTransfersDependency(), this.component.deps.getCashbackDependency(), this.component.coreComponent.getClientManager());
            case 16:
                return this.component.deps.getTransfersDependency();
            case 17: {
                CoreComponent coreComponent = this.component.coreComponent;
                // Demo mode and the token cache come from the core component, while the tariffs
                // dependency comes from deps.
                DemoMode demoMode = coreComponent.getDemoMode();
                AccountDetailsActions2 tariffsDependency = this.component.deps.getTariffsDependency();
                TokenCache tokenCache = coreComponent.getTokenCache();
                return new CashbackBannerRouter(demoMode, tariffsDependency, tokenCache);
            }
            case 18: {
                // Gathers 21 constructor arguments in the exact order AccountRouter takes them;
                // because several share the type AccountDetailsActions2 or DependenciesImpl, a
                // swapped pair would still compile but wire the wrong dependency.
                CoreComponent coreComponent = this.component.coreComponent;
                Context context = coreComponent.getContext();
                GlobalNavigator navigator = coreComponent.getGlobalNavigator();
                AccountDetailsDependencies deps = this.component.deps;
                DependenciesImpl subscriptionDependency = deps.getSubscriptionDependency();
                AccountTransfersActionsImpl paymentDependency = deps.getPaymentDependency();
                AccountDetailsActions2 milesDependency = deps.getMilesDependency();
                AccountDetailsActions2 cardsDependency = deps.getCardsDependency();
                DependenciesImpl commissionDependency = deps.getCommissionDependency();
                ValdeTorActionsImpl externalDependency = deps.getExternalDependency();
                AccountDetailsActions2 cacheDependency = deps.getCacheDependency();
                AccountDetailsActions2 successDependency = deps.getSuccessDependency();
                AccountDetailsActions2 loanDependency = deps.getLoanDependency();
                EvlaRenActions evlaRenActions = (EvlaRenActions)this.component.miscLazy.getValue();
                AccountDetailsActions2 tordeFenDependency = deps.getTordeFenDependency();
                AccountDetailsActions2 renameDependency = deps.getRenameDependency();
                // Rename product actions come from the cashbackProductInteractor holder, not from
                // deps.
                RenameProductActions renameProductActions = (RenameProductActions)this.component.cashbackProductInteractor.getValue();
                DependenciesImpl pushDependency = deps.getPushDependency();
                AccountDetailsActions2 cashbackDependency = deps.getCashbackDependency();
                AccountDetailsActions2 onboardingDependency = deps.getOnboardingDependency();
                DependenciesImpl arrestDependency = deps.getArrestDependency();
                AccountDetailsActions2 orderCashDependency = deps.getOrderCashDependency();
                AccountDetailsActions2 transferCurrencyDependency = deps.getTransferCurrencyDependency();
                return new AccountRouter(context, navigator, subscriptionDependency, paymentDependency, milesDependency, cardsDependency, commissionDependency, externalDependency, cacheDependency, successDependency, loanDependency, evlaRenActions, tordeFenDependency, renameDependency, renameProductActions, pushDependency, cashbackDependency, onboardingDependency, arrestDependency, orderCashDependency, transferCurrencyDependency);
            }
            case 19:
                return this.component.coreComponent.getResourceManager();
            case 20:
                return this.component.deps.getRequisitesDependency();
            case 21:
                return this.component.deps.getBannerDependency();
            case 22:
                return this.component.deps.getStatusDependency();
            case 23:
                return this.component.deps.getHistoryDependency();
            case 24:
                // Target of the inner factory created in case 0.
                return this.component.getRouter();
            case 25:
                // A new CardListItemMapper and TlsCompatHelper are built on each invoke; only the
                // availability checker is shared through productLazy.
                return new AccountCardsViewDependencies(this.component.getResourceManager(), new CardListItemMapper(new TlsCompatHelper(28)), (AccountCardsAvailableChecker)this.component.productLazy.getValue());
            case 26:
                return new AccountCardsUseCaseHolder((AccountCardsAvailableChecker)this.component.productLazy.getValue());
            case 27:
                return new MainActionButtons(this.component.getFeatureTogglesActions(), this.component.getResourceManager());
            default:
                // Reached for index 28 and for any index not listed above.
                return new AccountDetailsDependencies2(this.component.deps.getTransfersDependency(), this.component.getResourceManager());
        }
    }

    /**
     * Both fields are fixed at construction, so an instance always yields the object for the same
     * index.
     */
    public final int index;
    public final AccountDetailsComponentImpl component;
}
