/*
 * Wires the account-transfers feature from a core component and feature dependencies. The router,
 * screen content, interactor, analytics handler and API bundle are held in lazy properties and
 * shared. Each screen factory call builds a fresh view model around those shared objects.
 * AccountTransfersApi gets the two factories as lambdas, so screens are created on demand through
 * this component rather than up front. destroy only unregisters the component from ServiceLocator.
 */
package accounttransfer.component

import accounttransfers.analytics.AccountTransfersAnalyticsEventHandler
import accounttransfers.interactor.TransfersScreenInteractorImpl
import accounttransfers.mapper.AccountTransfersStateMapper
import accounttransfers.mapper.FastTopUpBanksStateMapper
import accounttransfers.mapper.PaymentActionModelMapper
import ralbelio.RalbeLioViewModel
import accounttransfers.viewmodel.AccountTransfersViewModel
import app.bridge.ServiceLocator
import app.bridge6.EventBridge
import data.network.demo.DemoAwareRestApi
import app.network.bridge.DemoRestApi
import app.ui5.SharedHolder
import lazyutil.simpleLazy
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.accounttransfers.AccountTransfersApi
import ru.telvoro.accounttransfers.AccountTransfersDependencies
import ru.telvoro.accounttransfers.BannersActions
import ru.telvoro.accounttransfers.di.AccountTransfersComponent
import ru.telvoro.accounttransfers.domain.interactor.AccountTransfersInteractor
import ru.telvoro.accounttransfers.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.accounttransfers.presentation.navigation.Router
import ru.telvoro.accounttransfers.presentation.ui.compose.AccountTransferScreenContent
import ru.telvoro.core.di.CoreComponent

class AccountTransfersComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: AccountTransfersDependencies
) : AccountTransfersComponent {

    /**
     * The initializer reads router and screenContent, which are declared further down. This works
     * because it runs on first read, after construction, so the API must not be read from any
     * property initializer. Banners actions are fetched once here, while getBannersActions asks
     * deps again on every call.
     */
    private val accountTransfersApi by simpleLazy {
        AccountTransfersApi(
            bannersActions = getBannersActions(),
            router = router,
            transfersScreenProducer = { params ->
                createTransfersScreen(params)
            },
            ralbeLioScreenProducer = { params ->
                createTopUpScreen(params)
            },
            screenContent = screenContent
        )
    }

    private val router: Router by simpleLazy {
        Router(bannersRouter = deps.bannersRouter)
    }

    override fun getBannersActions(): BannersActions = deps.bannersActions()

    override fun getAccountTransfersApi(): AccountTransfersApi = accountTransfersApi

    /**
     * Each call returns a new view model with its own state mapper, but the router and interactor
     * are this component's shared instances.
     */
    override fun createTransfersScreen(params: AccountTransfersScreenParams): AccountTransfersViewModel {
        return AccountTransfersViewModel(
            params = params,
            router = router,
            clientManager = coreComponent.clientManager,
            stateMapper = AccountTransfersStateMapper(PaymentActionModelMapper()),
            accountTransfersInteractor = interactor
        )
    }

    override fun createTopUpScreen(params: RalbeLioScreenParams): RalbeLioViewModel {
        // A new holder is built for each top-up screen. Its REST API and its event bridge both
        // wrap deps.topUpDependency, and the REST API also takes the core demo mode flag and
        // deep-link navigator.
        val sharedHolder = SharedHolder(
            demoRestApi = DemoAwareRestApi(
                demoMode = coreComponent.demoMode,
                sharedDependency = deps.topUpDependency,
                deepLinkNavigator = coreComponent.deepLinkNavigator
            ),
            sharedEventBridge = EventBridge(deps.topUpDependency)
        )

        // Arguments are positional, so their order must match the RalbeLioViewModel
        // constructor.
        return RalbeLioViewModel(
            params, router, sharedHolder, deps.bannersProvider(), deps.cardsProvider(),
            FastTopUpBanksStateMapper(), analyticsEventHandler, ViewModelHolder(17)
        )
    }

    override fun getScreenContent(): AccountTransferScreenContent = screenContent

    private val screenContent by simpleLazy {
        AccountTransferScreenContent(coreComponent.resourceManager)
    }

    /**
     * Transfers data goes through DemoRestApi built on transfersScreenDependency, unlike the
     * top-up screen, which uses DemoAwareRestApi on topUpDependency.
     */
    private val interactor: AccountTransfersInteractor by simpleLazy {
        TransfersScreenInteractorImpl(
            DemoRestApi(
                demoMode = coreComponent.demoMode,
                sharedDependency = deps.transfersScreenDependency,
                deepLinkNavigator = coreComponent.deepLinkNavigator
            )
        )
    }

    /**
     * Uses the standard Kotlin lazy, whose default mode synchronizes the first creation; the other
     * properties use simpleLazy.
     */
    private val analyticsEventHandler: AnalyticsEventHandler by lazy {
        AccountTransfersAnalyticsEventHandler()
    }

    override fun destroy() {
        ServiceLocator.get().unregisterComponent()
    }
}
