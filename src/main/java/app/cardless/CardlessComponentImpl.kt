/*
 * Wires the cardless feature by building its router, API, repository, interactors and analytics
 * handlers from the core component and the injected dependencies, then handing out a view model
 * for each screen. Shared pieces are lazy properties, so each is built once on first use and then
 * reused by every screen this component creates. The create functions build a fresh view model on
 * each call. One repository instance sits under all five interactors and the error and exit
 * screens. The router is shared the same way, so the API and all screens navigate through one
 * instance.
 */
package app.cardless

import app.card.mapping2.CardListItemMapper
import app.cardless.ui2.CurrencySaleScreenImpl
import app.cardless.errorhandler.CardlessAccountsErrorHandlerImpl
import app.cardless.errorhandler.CardlessCurrencySaleErrorHandlerImpl
import app.cardless.errorhandler.CardlessDepositErrorHandlerImpl
import app.cardless.errorhandler.CardlessWithdrawErrorHandlerImpl
import app.cardless.flow.CardlessChooseOperationViewModel
import app.cardless.flow.CardlessConfirmExitViewModel
import app.cardless.flow.CardlessDepositViewModel
import app.cardless.flow.CardlessErrorViewModel
import app.cardless.flow.CardlessInitSessionViewModel
import app.cardless.flow.CardlessNewOldDollarsViewModel
import app.cardless.flow.CardlessSelectAccountViewModel
import app.cardless.flow.CardlessWithdrawViewModel
import app.cardless.flow.CurrencySaleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import paging2.PagingHelper
import beldeto.mapper.ResourceMapper
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardless.AmountInputActions
import ru.telvoro.cardless.CardlessApi
import ru.telvoro.cardless.CardlessDependencies
import ru.telvoro.cardless.di.CardlessComponent
import ru.telvoro.cardless.domain.interactor.CardlessAccountInteractor
import ru.telvoro.cardless.domain.interactor.CardlessCurrencySaleInteractor
import ru.telvoro.cardless.domain.interactor.CardlessDepositInteractor
import ru.telvoro.cardless.domain.interactor.CardlessSessionInteractor
import ru.telvoro.cardless.domain.interactor.CardlessWithdrawInteractor
import ru.telvoro.cardless.domain.repo.CardlessRepository
import ru.telvoro.cardless.infrastructure.analytics.CardlessCurrencySaleAnalyticsEventHandler
import ru.telvoro.cardless.infrastructure.analytics.CardlessDepositAnalyticsEventHandler
import ru.telvoro.cardless.infrastructure.analytics.CardlessEntryAnalyticsEventHandler
import ru.telvoro.cardless.infrastructure.analytics.CardlessWithdrawalAnalyticsEventHandler
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEntryScreen
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import app.account2.CardlessErrorStateMapper
import app.account2.CurrencySaleStateMapper
import app.cardless.sums.CardlessFastSumsHolder
import app.integrity.ThemeStyles
import app.tls.compat.TlsCompatHelper
import app.cardless2.CardlessAccountInteractorImpl
import app.cardless2.CardlessCurrencySaleInteractorImpl
import app.cardless2.CardlessDepositInteractorImpl
import app.cardless2.CardlessSessionInteractorImpl
import app.cardless2.CardlessWithdrawInteractorImpl
import cardless.CardlessRouterImpl
import cardless.impl.CardlessApiImpl
import cardless.repo.CardlessRepositoryImpl

/**
 * Keeps no mutable state of its own beyond the lazy caches below. coreComponent supplies the
 * resource manager, and deps supplies analytics, logging, storage, navigation, network and account
 * access.
 */
internal class CardlessComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: CardlessDependencies,
) : CardlessComponent {

    /**
     * Building this on first access also forces the router to be built, so the API and the screens
     * share one router.
     */
    override val cardlessApi: CardlessApi by lazy {
        CardlessApiImpl(router)
    }

    /**
     * Kotlin lazy is synchronized by default, so even concurrent first reads get this one router.
     */
    override val router: Router by lazy {
        CardlessRouterImpl()
    }

    /**
     * Each analytics handler wraps the same deps.analytics sink. The entry handler is used by the
     * amount and confirm-exit screens.
     */
    private val entryAnalyticsHandler: CardlessEntryAnalyticsEventHandler by lazy {
        CardlessEntryAnalyticsEventHandlerImpl(deps.analytics)
    }

    private val depositAnalyticsHandler: CardlessDepositAnalyticsEventHandler by lazy {
        CardlessDepositAnalyticsEventHandlerImpl(deps.analytics)
    }

    private val withdrawalAnalyticsHandler: CardlessWithdrawalAnalyticsEventHandler by lazy {
        CardlessWithdrawalAnalyticsEventHandlerImpl(deps.analytics)
    }

    /**
     * Unlike the other handlers, this one also receives the feature flags.
     */
    private val currencySaleAnalyticsHandler: CardlessCurrencySaleAnalyticsEventHandler by lazy {
        CardlessCurrencySaleAnalyticsEventHandlerImpl(deps.analytics, deps.featureFlags)
    }

    /**
     * Built with only the logger. As a single lazy instance, it is the state shared by every
     * interactor and by the error, exit and tag paths below.
     */
    private val cardlessRepository: CardlessRepository by lazy {
        CardlessRepositoryImpl(deps.logger)
    }

    /**
     * The account API is passed as a lambda, so deps.accountApi is read only when the interactor
     * calls it, not when the interactor is built.
     */
    private val sessionInteractor: CardlessSessionInteractor by lazy {
        CardlessSessionInteractorImpl(
            accountDep = { deps.accountApi },
            cardlessRepository = cardlessRepository,
            logger = deps.logger
        )
    }

    /**
     * Unlike the other interactors, this one reads deps.accountApi eagerly, at the moment it is
     * first built.
     */
    private val accountInteractor: CardlessAccountInteractor by lazy {
        CardlessAccountInteractorImpl(cardlessRepository, deps.accountApi, deps.logger)
    }

    private val depositInteractor: CardlessDepositInteractor by lazy {
        CardlessDepositInteractorImpl(
            accountDep = { deps.accountApi },
            cardlessRepository = cardlessRepository,
            logger = deps.logger
        )
    }

    private val withdrawInteractor: CardlessWithdrawInteractor by lazy {
        CardlessWithdrawInteractorImpl(
            accountDep = { deps.accountApi },
            cardlessRepository = cardlessRepository,
            logger = deps.logger
        )
    }

    private val currencySaleInteractor: CardlessCurrencySaleInteractor by lazy {
        CardlessCurrencySaleInteractorImpl(
            accountDep = { deps.accountApi },
            cardlessRepository = cardlessRepository,
            logger = deps.logger,
        )
    }

    /**
     * There is one holder for the whole component, so every currency sale screen created here sees
     * the same instance.
     */
    private val currencySaleCalculator: CardlessFastSumsHolder by lazy {
        CardlessFastSumsHolder()
    }

    /**
     * The scope runs on Dispatchers.Main.immediate, so work launched from the main thread starts
     * without a re-dispatch.
     */
    private val accountRepository: Any by lazy {
        AccountRepository(
            actions = deps.navigator,
            scope = CoroutineScope(Dispatchers.Main.immediate)
        )
    }

    /**
     * Returns a new view model on each call. It is wired to the shared router and account
     * interactor, plus both the withdrawal and currency sale analytics handlers.
     */
    override fun createSelectAccountScreen(
        entryScreen: CardlessSelectAccountEntryScreen
    ): CardlessSelectAccountViewModel {
        return CardlessSelectAccountViewModel(
            entryScreen = entryScreen,
            router = router,
            resourceManager = coreComponent.resourceManager,
            accountInteractor = accountInteractor,
            withdrawalAnalyticsHandler = withdrawalAnalyticsHandler,
            currencySaleAnalyticsHandler = currencySaleAnalyticsHandler
        )
    }

    /**
     * This getter has no backing field, so each read returns deps.navigator, which also serves as
     * the amount input actions.
     */
    override val amountInputActions: AmountInputActions
        get() = deps.navigator

    /**
     * Each call makes a new state mapper from the core resource manager, while the session
     * interactor is the shared lazy one.
     */
    override fun createAmountScreen(
        entryPoint: String
    ): CardlessChooseOperationViewModel {
        return CardlessChooseOperationViewModel(
            entryPoint = entryPoint,
            router = router,
            sessionInteractor = sessionInteractor,
            stateMapper = CurrencySaleStateMapper(coreComponent.resourceManager),
            entryAnalyticsHandler = entryAnalyticsHandler
        )
    }

    /**
     * Only the session id and the session interactor are needed, and this view model gets no
     * router.
     */
    override fun createConfirmationScreen(
        sessionId: String
    ): CardlessInitSessionViewModel {
        return CardlessInitSessionViewModel(
            sessionId = sessionId,
            sessionInteractor = sessionInteractor
        )
    }

    /**
     * This is a getter rather than a lazy value, so every read constructs a new view model.
     * Callers holding one should not expect a later read to return the same object.
     */
    override val accountSelectionFlow: CardlessNewOldDollarsViewModel
        get() = CardlessNewOldDollarsViewModel(
            router = router,
        )

    /**
     * The withdrawal error handler and the view model receive the same withdrawal analytics
     * handler, so error events and normal events go to one reporter. The accounts error handler is
     * a fresh instance.
     */
    override fun createResultScreen(
        entryPoint: String
    ): CardlessWithdrawViewModel {
        return CardlessWithdrawViewModel(
            entryPointAsset = entryPoint,
            router = router,
            resourceManager = coreComponent.resourceManager,
            accountInteractor = accountInteractor,
            withdrawInteractor = withdrawInteractor,
            logger = deps.logger,
            storage = deps.storage,
            themeStyles = ThemeStyles(0),
            accountsErrorHandler = getBaseAccountsErrorHandler(),
            errorHandler = CardlessWithdrawErrorHandlerImpl(
                router = router,
                networkManager = deps.networkClient.networkManager,
                analytics = withdrawalAnalyticsHandler
            ),
            mapper = ResourceMapper(17, coreComponent.resourceManager),
            analytics = withdrawalAnalyticsHandler,
        )
    }

    /**
     * Gives the error screen the same repository instance that the interactors use.
     */
    override fun createErrorScreen(
        screenType: CardlessErrorScreenType
    ): CardlessErrorViewModel {
        return CardlessErrorViewModel(
            router = router,
            cardlessRepository = cardlessRepository,
            stateMapper = CardlessErrorStateMapper(coreComponent.resourceManager),
            screenType = screenType
        )
    }

    /**
     * Follows the withdraw screen's wiring, but with the deposit interactor and deposit analytics,
     * plus a paging helper and a list item mapper built fresh on each call.
     */
    override fun createDepositScreen(): CardlessDepositViewModel {
        return CardlessDepositViewModel(
            router = router,
            resourceManager = coreComponent.resourceManager,
            accountInteractor = accountInteractor,
            depositInteractor = depositInteractor,
            logger = deps.logger,
            storage = deps.storage,
            pagingHelper = PagingHelper(6),
            listItemMapper = CardListItemMapper(TlsCompatHelper(28)),
            accountsErrorHandler = getBaseAccountsErrorHandler(),
            errorHandler = CardlessDepositErrorHandlerImpl(
                router = router,
                networkManager = deps.networkClient.networkManager,
                analytics = depositAnalyticsHandler
            ),
            analytics = depositAnalyticsHandler
        )
    }

    /**
     * Computed on each read from the repository's sale data. If there is no sale data, no currency
     * or no symbol, it returns the RUB symbol, so a session with no currency sale yet reports RUB.
     */
    override val tag: String get() {
        return cardlessRepository.getSaleData()?.currency?.symbol ?: Currency.Name.RUB.symbol
    }

    /**
     * Receives the shared calculator, so sums kept in it outlive any single screen. The navigator
     * is passed as the actions.
     */
    override fun createCurrencySaleScreen(): CurrencySaleViewModel {
        return CurrencySaleViewModel(
            router = router,
            resourceManager = coreComponent.resourceManager,
            actions = deps.navigator,
            logger = deps.logger,
            storage = deps.storage,
            accountInteractor = accountInteractor,
            currencySaleInteractor = currencySaleInteractor,
            currencySaleCalculator = currencySaleCalculator,
            accountsErrorHandler = getBaseAccountsErrorHandler(),
            errorHandler = CardlessCurrencySaleErrorHandlerImpl(
                router = router,
                networkManager = deps.networkClient.networkManager,
                analytics = currencySaleAnalyticsHandler,
            ),
            mapper = ResourceMapper(16, coreComponent.resourceManager),
            analytics = currencySaleAnalyticsHandler,
        )
    }

    override fun createCurrencySaleFeature(): CurrencySaleScreenImpl {
        return CurrencySaleScreenImpl(
            actions = deps.navigator
        )
    }

    /**
     * Reports through the entry analytics handler and receives the shared repository and router.
     */
    override fun createConfirmExitViewModel(): CardlessConfirmExitViewModel {
        return CardlessConfirmExitViewModel(
            router = router,
            cardlessRepository = cardlessRepository,
            analytics = entryAnalyticsHandler
        )
    }

    /**
     * Builds a new handler on every call, so each screen gets its own. All of them share the
     * router and the network client's network manager.
     */
    private fun getBaseAccountsErrorHandler(): CardlessAccountsErrorHandlerImpl {
        return CardlessAccountsErrorHandlerImpl(
            router = router,
            networkManager = deps.networkClient.networkManager
        )
    }

}
