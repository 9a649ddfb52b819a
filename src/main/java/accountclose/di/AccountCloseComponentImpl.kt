/*
 * Wires the account-closing feature. One component instance builds and caches the router,
 * repositories, use cases and analytics handler, and passes them to view models that are created
 * anew for each screen. Most members are `by lazy` properties, so each is built on first access
 * and then reused by the exposed API and by every view model. The state-mapper field is the
 * exception: it is built when the component is constructed. Objects come from two sources,
 * coreComponent and deps. All network access in the graph goes through one RestApi shared by the
 * two repositories.
 */
package accountclose.di

import android.content.ClipboardManager

import accountclose.impl.AccountCloseApi2
import accountclose.mapper.CardBlockMapper
import accountclose.presentation.AccountClosingEventDelegate
import accountclose.presentation.AccountCloseSuccessViewModel
import accountclose.presentation.AccountCloseViewModel
import accountclose.presentation.CloseAccountViewModel
import accountclose.presentation2.AccountCloseApiImpl
import accountclose.presentation3.AccountCloseResources
import accountclose.presentation3.AccountCloseStateMapper
import accountclose.usecase.CardBlockInteractorImpl
import accountclose.usecase.CloseAccountInteractor
import accountclose.usecase.CloseAccountWithCardInteractor
import accountclose.usecase.DefaultAnalyticParams
import accountclose.usecase.ValidateAccountInteractor
import accountclose2.AccountCardsRepositoryImpl
import accountclose2.AccountCloseV2RepositoryImpl
import accountclose3.AccountClosingAnalyticsHandler
import app.accountclose.router.AccountCloseRouter
import provider.ExternalDependencyProvider

import ru.telvoro.accountclose.AccountCloseApi
import ru.telvoro.accountclose.AccountCloseDependencies
import ru.telvoro.accountclose.data.network.api.RestApi
import ru.telvoro.accountclose.di.AccountCloseComponent
import ru.telvoro.accountclose.domain.interactor.CloseAccountEventInteractor
import ru.telvoro.accountclose.domain.interactor.CloseAccountUseCase
import ru.telvoro.accountclose.domain.interactor.CreateDefaultAnalyticParamsInteractor
import ru.telvoro.accountclose.domain.interactor.ValidateAccountUseCase
import ru.telvoro.accountclose.domain.interactor.ValidatedCardsInfoToBlockInteractor
import ru.telvoro.accountclose.domain.repo.AccountCardsRepository
import ru.telvoro.accountclose.domain.repo.AccountCloseV2Repository
import ru.telvoro.accountclose.infrastructure.AnalyticsEventHandler
import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessParams
import ru.telvoro.accountclose.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.di.CoreComponent

internal class AccountCloseComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: AccountCloseDependencies
) : AccountCloseComponent {

    /**
     * Returns the same API object on every call; it is built only on the first call.
     */
    override fun getAccountCloseApi(): AccountCloseApi = accountCloseApiLazy.value
    private val accountCloseApiLazy: Lazy<AccountCloseApi> = lazy {
        // The API receives lambdas rather than objects, so the router, validator, repository and
        // event interactor are resolved only when the API invokes them. Each invocation of the
        // external-dependency lambda constructs a new ExternalDependencyProvider around
        // deps.getExternalDependency().
        AccountCloseApiImpl(
            routerLazy = { router },
            validateAccountUseCaseLazy = { validateAccountUseCase },
            accountCloseV2RepositoryLazy = { accountCloseV2Repository },
            externalDependencyProviderLazy = { ExternalDependencyProvider(deps.getExternalDependency()) },
            accountCloseEventInteractorLazy = { closeAccountEventInteractor }
        )
    }

    /**
     * Built on first access and shared by the API and every view model this component creates. The
     * clipboard service is looked up from the core context at that moment and cast to
     * ClipboardManager.
     */
    internal val router: Router by lazy {
        AccountCloseRouter(
            globalNavigator = coreComponent.globalNavigator,
            appNavigator = deps.getAppNavigator(),
            resourceManager = coreComponent.resourceManager,
            clipboardManager = coreComponent.context.getSystemService("clipboard") as ClipboardManager,
            bottomSheetDialog = deps.getBottomSheetDialog()
        )
    }

    /**
     * Shares restApi with accountCardsRepository. The demo-mode flag comes from the mock data
     * provider in deps and is read once, when this repository is first built.
     */
    private val accountCloseV2Repository: AccountCloseV2Repository by lazy {
        AccountCloseV2RepositoryImpl(
            restApi = restApi,
            accountCloseDemoMode = deps.getMockDataProvider().getAccountCloseDemoMode()
        )
    }

    private val accountCardsRepository: AccountCardsRepository by lazy {
        AccountCardsRepositoryImpl(
            restApi = restApi
        )
    }

    /**
     * Receives cardBlockInteractor as an already built instance, so first access to this validator
     * also builds the card-block interactor and accountCardsRepository. Its client source is
     * deps.getClientProvider(), while cardBlockInteractor takes coreComponent.clientManager.
     */
    private val validateAccountUseCase: ValidateAccountUseCase by lazy {
        ValidateAccountInteractor(
            accountCloseV2Repository = accountCloseV2Repository,
            accountCardsRepository = accountCardsRepository,
            clientManager = deps.getClientProvider(),
            rateProvider = deps.getRateProvider(),
            cardBlockInteractorLazy = cardBlockInteractor
        )
    }

    /**
     * Wraps the same validator instance that the API resolves through its lambda.
     */
    private val closeAccountUseCase: CloseAccountUseCase by lazy {
        CloseAccountInteractor(
            accountCloseV2Repository = accountCloseV2Repository,
            validateAccountUseCase = validateAccountUseCase
        )
    }

    private val closeAccountWithCardInteractor: CloseAccountWithCardInteractor by lazy {
        CloseAccountWithCardInteractor(
            accountCloseV2Repository = accountCloseV2Repository,
            cardBlockInteractor = cardBlockInteractor
        )
    }

    /**
     * One instance is shared by the API lambda and by every success view model.
     */
    private val closeAccountEventInteractor: CloseAccountEventInteractor by lazy {
        CloseAccountEventInteractorImpl()
    }

    private val createAnalyticsParamsInteractor: CreateDefaultAnalyticParamsInteractor by lazy {
        DefaultAnalyticParams()
    }

    /**
     * Shared by all three view model kinds and by each event delegate. It builds its default
     * parameters through createAnalyticsParamsInteractor.
     */
    private val analyticsEventHandler: AnalyticsEventHandler by lazy {
        AccountClosingAnalyticsHandler(
            analyticsTracker = deps.getAnalyticsTracker(),
            createParamsInteractor = createAnalyticsParamsInteractor
        )
    }

    /**
     * Also passed directly to status view models, so those view models and the validator use one
     * instance.
     */
    private val cardBlockInteractor: ValidatedCardsInfoToBlockInteractor by lazy {
        CardBlockInteractorImpl(
            accountCardsRepository = accountCardsRepository,
            clientManager = coreComponent.clientManager,
            cardBlockMapper = CardBlockMapper(),
            dispatcherProvider = deps.getDispatcherProvider(),
        )
    }

    /**
     * The single RestApi behind both repositories, configured with the core demo mode, the mock
     * data provider and the deep-link navigator.
     */
    private val restApi: RestApi by lazy {
        AccountCloseApi2(
            demoMode = coreComponent.demoMode,
            mockDataProvider = deps.getMockDataProvider(),
            deepLinkNavigator = coreComponent.deepLinkNavigator
        )
    }

    /**
     * Not lazy, so it is created during construction. Despite its name it is a state mapper: it
     * goes to CloseAccountViewModel as resourceManager and to AccountCloseViewModel as
     * localResourceManager.
     */
    private val resourceManager: AccountCloseStateMapper = AccountCloseStateMapper(
        resourceManager = coreComponent.resourceManager
    )

    /**
     * Each call builds a new view model for the given parameters. Only the router, event
     * interactor and analytics handler are shared.
     */
    override fun createSuccessComponent(params: AccountCloseSuccessParams): AccountCloseSuccessViewModel =
        AccountCloseSuccessViewModel(
            params = params,
            router = router,
            accountCloseEventInteractor = closeAccountEventInteractor,
            analyticsHandler = analyticsEventHandler
        )

    /**
     * Each call builds a new view model and a new event delegate for the same account. The
     * delegate gets the core resource manager, while the view model gets the local state mapper.
     */
    override fun createAccountComponent(account: Account): CloseAccountViewModel =
        CloseAccountViewModel(
            account = account,
            router = router,
            closeAccountUseCase = closeAccountUseCase,
            resourceManager = resourceManager,
            analyticsHandler = analyticsEventHandler,
            eventDelegate = AccountClosingEventDelegate(
                account = account,
                router = router,
                resourceManager = coreComponent.resourceManager,
                analyticsHandler = analyticsEventHandler
            )
        )

    /**
     * Like createAccountComponent, but the view model also gets cardBlockInteractor, the core
     * resource manager and a fresh AccountCloseResources.
     */
    override fun createStatusComponent(account: Account): AccountCloseViewModel =
        AccountCloseViewModel(
            account = account,
            router = router,
            resourceManager = coreComponent.resourceManager,
            closeAccountUseCase = closeAccountUseCase,
            cardBlockInteractor = cardBlockInteractor,
            localResourceManager = resourceManager,
            analyticsHandler = analyticsEventHandler,
            resourceProvider = AccountCloseResources(coreComponent.resourceManager),
            eventDelegate = AccountClosingEventDelegate(
                account = account,
                router = router,
                resourceManager = coreComponent.resourceManager,
                analyticsHandler = analyticsEventHandler
            )
        )
}
