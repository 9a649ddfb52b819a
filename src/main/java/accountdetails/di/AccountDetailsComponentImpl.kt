/*
 * Builds the account details feature's object graph from a CoreComponent and the feature's
 * AccountDetailsDependencies, exposing the API, router, toggle and external-component actions,
 * plus factory methods for four view models. Shared collaborators sit in properties delegated
 * through LazyFactory.create. Their lambdas read properties declared further down, so the graph
 * relies on each lambda running only when its property is first read. Every create method builds a
 * new view model on each call from those properties; the details screen also gets freshly
 * constructed mappers. ExternalWidgets routes each widget's view lambda back to these create
 * methods, so widgets and callers of the component share one construction path.
 */
package accountdetails.di

import app.accountclose.events.CashbackBannerViewModel
import app.accountdetails.certificates.SelectCertificatesViewModel
import app.accountdetails2.AccountDetailsViewModel
import app.cards.AccountRef
import app.navigation.route.RouteFactory
import account.details.setup.AccountBalanceMapper
import account.details.setup.AccountCardsAvailableHolder
import account.details.setup.AccountCardsUseCaseHolder
import account.details.setup.AccountCardsViewDependencies
import account.details.setup.AccountClosingBannerMapper
import account.details.setup.AccountDetailsDependencies2
import account.details.setup.AccountFormatter
import account.details.setup.AccountNameMapper
import account.details.setup.CashbackBannerMapper
import account.details.setup.FeatureToggleResources
import account.details.setup.FeatureTogglesHolder
import account.details.setup.FeatureTogglesWrapper
import account.details.setup.MainActionButtons
import account.details.setup.DalraRixMapper
import account.details.setup.WelviTroStateMapper
import account.details.setup.ResourceManagerHolder
import account.usecase.RubDebitCardChecker
import beldeto.mapper.ResourceMapper
import util.LazyFactory
import veltezo.DalraRixViewModel
import ru.telvoro.accountdetailsv2.AccountDetailsApi
import ru.telvoro.accountdetailsv2.AccountDetailsDependencies
import ru.telvoro.accountdetailsv2.CacheActions
import ru.telvoro.accountdetailsv2.ExternalComponentsActions
import ru.telvoro.accountdetailsv2.FeatureTogglesActions
import ru.telvoro.accountdetailsv2.di.AccountDetailsComponent
import ru.telvoro.accountdetailsv2.domain.interactor.AccountDetailsInteractor
import ru.telvoro.accountdetailsv2.domain.interactor.CashbackBannerInteractor
import ru.telvoro.accountdetailsv2.domain.interactor.WelviTroInteractor
import ru.telvoro.accountdetailsv2.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.accountdetailsv2.infrastructure.analytics.AccountDetailsScreenTimerTracker
import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.accountdetailsv2.presentation.navigation.Router
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.infrastructure.CashbackBannerAnalyticsTracker
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.accountdetailsv2.presentation.ui.miles.infrastructure.DalraRixAnalyticsTracker
import ru.telvoro.accountdetailsv2.presentation.ui.selectcertificates.infrastructure.StatementAnalyticsTracker
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor

class AccountDetailsComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: AccountDetailsDependencies
) : AccountDetailsComponent {

    /**
     * Reads the analyticsTracker and accountDetailsInteractor properties, the same properties the
     * details view model is built from.
     */
    override val accountDetailsApi: AccountDetailsApi by LazyFactory.create {
        AccountDetailsApiImpl(
            accountDetailsAnalyticsTracker = analyticsTracker,
            accountDetailsInteractor = accountDetailsInteractor
        )
    }

    /**
     * Each lambda forwards to one of the create methods below, so a widget gets a new view model
     * every time its lambda is invoked. The certificate lambda takes the account id first and the
     * entry point second, matching createCertificateComponent.
     */
    override val externalWidgets: ExternalWidgets by LazyFactory.create {
        AccountDetailsExternalWidgets(
            dalraRixView = { productType ->
                createDependencies(productType)
            },
            cashbackBannerView = { entrypoint ->
                createCashbackComponent(entrypoint)
            },
            accountDetailsView = { accountDetailsParams ->
                createDetailsComponent(accountDetailsParams)
            },
            selectCertificateView = { accountId, entrypoint ->
                createCertificateComponent(accountId, entrypoint)
            }
        )
    }

    override val externalComponentsActions: ExternalComponentsActions by LazyFactory.create {
        // The anonymous implementation stores nothing: both calls fetch the external-components
        // dependencies from deps again on every call and return their answers unchanged.
        object : ExternalComponentsActions {

            override fun getAccountId(): String =
                deps.getExternalComponentsDependencies().getAccountId()

            override fun getLastOperations(): List<SettingsOperation> =
                deps.getExternalComponentsDependencies().getLastOperations()
        }
    }

    override val featureTogglesActions: FeatureTogglesActions by LazyFactory.create {
        // Each lookup fetches the feature toggle dependencies from deps again, and no toggle value
        // is kept in this object.
        object : FeatureTogglesActions {
            override fun getFeatureToggle(name: String): Boolean =
                deps.getFeatureToggleDependencies().getFeatureToggle(name)

            override fun getFeatureToggleMap(key: String): Map<String, Any?> =
                deps.getFeatureToggleDependencies().getFeatureToggleMap(key)
        }
    }

    /**
     * The API client obtained from deps rather than from coreComponent; cacheActions clears this
     * client and the WelviTro interactor reads through it.
     */
    private val apiClient by LazyFactory.create { deps.getAccountDetailsApiClient() }

    /**
     * The arguments are positional, so their order must follow AccountDetailsRouter's constructor.
     * Reading router requires cashbackProductInteractor, which in turn requires
     * accountDetailsInteractor.
     */
    override val router: Router by LazyFactory.create {
        AccountDetailsRouter(
            deps,
            coreComponent.getNotificationBus(),
            coreComponent.getGlobalNavigator(),
            resourceManager,
            coreComponent.getAppIntentFactory(),
            cashbackProductInteractor,
            deps.getFormatterDependencies().getPhoneNumberFormatter()
        )
    }

    /**
     * Combines the details interactor with the same feature toggle dependencies used by
     * featureTogglesWrapper and featureTogglesHolder.
     */
    private val cashbackProductInteractor by LazyFactory.create {
        CashbackProductInteractorImpl(
            accountDetailsInteractor,
            deps.getFeatureToggleDependencies()
        )
    }

    /**
     * Clearing goes to the deps-supplied apiClient. This property is also passed to the details
     * interactor, every DalraRix view model and each cashback RouteFactory.
     */
    private val cacheActions: CacheActions by LazyFactory.create {
        object : CacheActions {
            override fun clear() = apiClient.clear()
        }
    }

    private val miscActions by LazyFactory.create {
        object : MiscActions {
            override fun refresh() =
                deps.getMiscDependencies().refresh()
        }
    }

    private val miscLazy by LazyFactory.create {
        FloatingIconDiProvider(
            getAccountDetailsApi = { accountDetailsApi },
            getRouter = { router },
        )
    }

    /**
     * Reads from coreComponent's API client, while cache clearing goes through cacheActions, which
     * targets the client obtained from deps.
     */
    private val accountDetailsInteractor: AccountDetailsInteractor by LazyFactory.create {
        AccountDetailsInteractorImpl(
            accountDetailsApiClient = coreComponent.getApiClient(),
            userActions = coreComponent.getUserActions(),
            cacheActions = cacheActions,
            deps = deps,
        )
    }

    /**
     * Public, unlike most members, and built from the application context. The router, the
     * cashback and details view models and the DalraRix ResourceMapper all take it.
     */
    val resourceManager: ResourceManager by LazyFactory.create {
        ResourceManagerImpl(coreComponent.getAppContext())
    }

    private val productLazy by LazyFactory.create { DalraRixResourceManager() }

    /**
     * Several of the following properties hand back objects from deps unchanged. The use case
     * holder, toggle holder, cards-available holder and WelviTro state mapper wrap deps-provided
     * values in new Impl classes, and the formatter is built with no arguments.
     */
    private val accountCardsViewDependencies: AccountCardsViewDependencies by LazyFactory.create {
        deps.getAccountCardsDependencies()
    }
    private val accountCardsUseCaseHolder: AccountCardsUseCaseHolder by LazyFactory.create {
        AccountCardsUseCaseHolderImpl(deps.getFormatterDependencies())
    }
    private val mainActionButtons: MainActionButtons by LazyFactory.create { deps.getMainActionsDependencies() }
    private val accountDetailsDependencies2: AccountDetailsDependencies2 by LazyFactory.create { deps.getDependencies() }
    private val featureTogglesWrapper: FeatureTogglesWrapper by LazyFactory.create {
        deps.getFeatureToggleDependencies()
    }
    private val toggleResources: FeatureToggleResources by LazyFactory.create { featureToggleResources(deps) }
    private val welviTroStateMapper: WelviTroStateMapper by LazyFactory.create {
        WelviTroStateMapperImpl(featureToggleResources(deps))
    }
    private val resourceManagerHolder: ResourceManagerHolder by LazyFactory.create {
        deps.getResourceManagerDependencies()
    }
    private val featureTogglesHolder: FeatureTogglesHolder by LazyFactory.create {
        FeatureTogglesHolderImpl(deps.getFeatureToggleDependencies())
    }
    private val accountFormatter: AccountFormatter by LazyFactory.create { AccountFormatter() }
    private val accountCardsAvailableHolder: AccountCardsAvailableHolder by LazyFactory.create {
        AccountCardsAvailableHolderImpl(deps)
    }

    private val analyticsService by LazyFactory.create { coreComponent.getAnalyticsService() }

    /**
     * The main screen tracker. cashbackBannerAnalyticsTracker receives it as its
     * accountDetailsAnalyticsTracker, so cashback events have access to this tracker too.
     */
    private val analyticsTracker: AccountDetailsAnalyticsTracker by LazyFactory.create {
        AccountDetailsAnalyticsTrackerImpl(
            analyticsService = coreComponent.getAnalyticsService()
        )
    }

    private val cashbackBannerAnalyticsTracker: CashbackBannerAnalyticsTracker by LazyFactory.create {
        CashbackBannerAnalyticsTrackerImpl(
            analyticsService = coreComponent.getAnalyticsService(),
            accountDetailsAnalyticsTracker = analyticsTracker
        )
    }

    private val dalraRixAnalyticsTracker: DalraRixAnalyticsTracker by LazyFactory.create {
        DalraRixAnalyticsTrackerImpl(
            coreComponent.getAnalyticsService()
        )
    }

    /**
     * Taken from deps' statement dependencies instead of being built on coreComponent's analytics
     * service like the other trackers. Only the certificate view model receives it.
     */
    private val statementAnalyticsTracker: StatementAnalyticsTracker by LazyFactory.create {
        deps.getStatementDependencies().getAnalyticsTracker()
    }

    private val statementDependencies by LazyFactory.create { deps.getStatementDependencies() }

    /**
     * Built with no arguments; only the details view model receives it.
     */
    private val screenTimerTracker: AccountDetailsScreenTimerTracker by LazyFactory.create {
        AccountDetailsScreenTimerTrackerImpl()
    }

    /**
     * Unlike the WelviTro interactor, this reads from coreComponent's API client, which it
     * receives as its account details provider. Its date and transaction formatters also come from
     * coreComponent.
     */
    private val cashbackBannerInteractor: CashbackBannerInteractor by LazyFactory.create {
        val client: ApiClient = coreComponent.getApiClient()
        CashbackBannerInteractorImpl(
            accountDetailsProvider = client,
            dateTimeFormatter = coreComponent.getDateTimeFormatter(),
            formatterUseCaseProvider = deps as FormatterDependencies,
            transactionFormatter = coreComponent.getTransactionsStringFormatter()
        )
    }

    private val rubDebitCardChecker: RubDebitCardChecker by LazyFactory.create { RubDebitCardChecker() }

    /**
     * Reads through the deps-supplied apiClient, the same client that cacheActions clears.
     */
    private val welviTroInteractor: WelviTroInteractor by LazyFactory.create {
        WelviTroInteractorImpl(apiClient)
    }

    /**
     * Builds a new DalraRix view model on every call for the given account reference, handing it
     * cacheActions, router and the DalraRix tracker.
     */
    override fun createDependencies(productType: AccountRef): DalraRixViewModel =
        DalraRixViewModel(
            productType,
            cacheActions,
            ResourceMapper(9, resourceManager),
            router,
            dalraRixAnalyticsTracker
        )

    /**
     * Reads each shared property once into a local, then passes them positionally, so the argument
     * order must match CashbackBannerViewModel's constructor. deps.multiRoleHolder() is called
     * twice: once for a new per-banner RouteFactory together with cacheActions, and once as the
     * view model's own argument.
     */
    override fun createCashbackComponent(productType: CashbackProductType): CashbackBannerViewModel {
        val manager = resourceManager
        val currentRouter = router
        val interactor = cashbackBannerInteractor
        val cashbackTracker = cashbackBannerAnalyticsTracker
        val detailsTracker = analyticsTracker
        val routeFactory = RouteFactory(deps.multiRoleHolder(), cacheActions)
        val multiRoleHolder = deps.multiRoleHolder()
        return CashbackBannerViewModel(
            productType,
            manager,
            interactor,
            currentRouter,
            cashbackTracker,
            detailsTracker,
            routeFactory,
            multiRoleHolder
        )
    }

    /**
     * Gathers 24 collaborators into locals and passes them with params as 25 positional arguments,
     * so reordering the locals is harmless but reordering the argument list is not. The balance,
     * name, cashback banner, DalraRix and closing banner mappers are new instances per call. The
     * rest come from component properties, except NotificationInteractor.
     */
    override fun createDetailsComponent(params: AccountDetailsParams): AccountDetailsViewModel {
        val interactor = accountDetailsInteractor
        val currentRouter = router
        val manager = resourceManager
        val formatter = accountFormatter
        val balanceMapper = AccountBalanceMapper()
        val nameMapper = AccountNameMapper()
        val cardsViewDependencies = accountCardsViewDependencies
        val cardsUseCaseHolder = accountCardsUseCaseHolder
        val actionButtons = mainActionButtons
        val cashbackBannerMapper = CashbackBannerMapper()
        val dependencies2 = accountDetailsDependencies2
        val dalraRixMapper = DalraRixMapper()
        val managerHolder = resourceManagerHolder
        val closingBannerMapper = AccountClosingBannerMapper()
        val debitCardChecker = rubDebitCardChecker
        val detailsTracker = analyticsTracker
        // Refers to NotificationInteractor by name without constructing anything, so every details
        // view model receives that same object.
        val notificationInteractor = NotificationInteractor
        val togglesWrapper = featureTogglesWrapper
        val resources = toggleResources
        val blockInteractor = welviTroInteractor
        val blockStateMapper = welviTroStateMapper
        val togglesHolder = featureTogglesHolder
        val cardsAvailableHolder = accountCardsAvailableHolder
        val timerTracker = screenTimerTracker
        // Follows the constructor's parameter order, not the order of the locals above; for
        // example togglesWrapper comes before closingBannerMapper here.
        return AccountDetailsViewModel(
            params,
            interactor,
            notificationInteractor,
            currentRouter,
            manager,
            formatter,
            balanceMapper,
            nameMapper,
            cardsViewDependencies,
            cardsUseCaseHolder,
            actionButtons,
            dependencies2,
            cashbackBannerMapper,
            dalraRixMapper,
            managerHolder,
            togglesWrapper,
            closingBannerMapper,
            resources,
            debitCardChecker,
            detailsTracker,
            blockInteractor,
            blockStateMapper,
            togglesHolder,
            cardsAvailableHolder,
            timerTracker
        )
    }

    /**
     * Passes router, the account id, the entry point and the statement tracker positionally.
     * Unlike the other view models it takes no resource manager or interactor.
     */
    override fun createCertificateComponent(
        accountId: String,
        entryPointType: CertificateEntryPointType
    ): SelectCertificatesViewModel =
        SelectCertificatesViewModel(router, accountId, entryPointType, statementAnalyticsTracker)
}
