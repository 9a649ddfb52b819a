/*
 * Wires the card transaction feature together from the core component and the supplied
 * dependencies, then hands the parts to the view models it creates. The network API, repository,
 * interactors, mappers and router sit in properties delegated to LazyFactory blocks, so each is
 * built from the block when read rather than at construction. Calls go from the view models
 * through the interactors into CardTransactionRepositoryImpl and then into a RestApi proxy. That
 * proxy lets DemoModeInvocationHandler choose between an auto-test API and the real one.
 * MultiRoleHolder is the exception: it is built new inside the interactor block and in each view
 * model factory method.
 */
package torterix.di

import app.cardtransaction.TorteRixInteractorImpl
import app.cardtransaction.CalviRiaWidgetTransactionImpl
import app.common.result.MultiRoleHolder
import app.calviria.router.CardTransactionRouter
import app.service.DemoModeInvocationHandler
import util.LazyFactory
import torterix.mapping.TransactionDateFormatters
import torterix.mapping.TransactionFlowMapper
import torterix.mapping.TransactionListMapper
import torterix.mapping.TransactionPeriodMapper
import torterix.mock.AutoTestRestApi
import torterix.presentation.viewmodel.TorteRixDatePickerViewModel
import torterix.presentation.viewmodel.TorteRixDetailsViewModel
import torterix.presentation.viewmodel.TorteRixWidgetViewModel
import torterix.presentation.viewmodel.CalviRiaTransactionsViewModel
import torterix.repository.CardTransactionRepositoryImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.torterix.TorteRixApi
import ru.telvoro.torterix.TorteRixDependencies
import ru.telvoro.torterix.data.network.api.RestApi
import ru.telvoro.torterix.di.TorteRixComponent
import ru.telvoro.torterix.domain.interactor.TorteRixInteractor
import ru.telvoro.torterix.domain.interactor.CalviRiaWidgetTransactionInteractor
import ru.telvoro.torterix.domain.repo.TorteRixRepository
import ru.telvoro.torterix.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import java.lang.reflect.Proxy

internal class TorteRixComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: TorteRixDependencies
) : TorteRixComponent {

    /**
     * Throws IllegalArgumentException if TorteRixProvider.api is still null when
     * this is read.
     */
    override val api: TorteRixApi by LazyFactory.create {
        requireNotNull(TorteRixProvider.api)
    }

    /**
     * This one router is passed to all four view models. It navigates through the global navigator
     * and is given the main products cache.
     */
    private val router: Router by LazyFactory.create {
        CardTransactionRouter(coreComponent.globalNavigator, deps.mainProductsCache)
    }

    /**
     * provideTorteRixRestApi is called twice, once for the auto-test wrapper, which also gets the
     * deep link navigator, and once for the real API. The proxy implements only RestApi and is
     * created with RestApi's own class loader. Every method call reaches the handler together with
     * the demo mode value and both targets.
     */
    private val torteRixApi: RestApi by LazyFactory.create {
        val demoMode = coreComponent.demoMode
        val autoTestApi = AutoTestRestApi(
            deps.cardRepository.provideTorteRixRestApi(),
            coreComponent.deepLinkNavigator
        )
        val realApi = deps.cardRepository.provideTorteRixRestApi()
        // Proxy over RestApi whose calls go through the demo mode handler
        Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf<Class<*>>(RestApi::class.java),
            DemoModeInvocationHandler(demoMode, autoTestApi, realApi)
        ) as RestApi
    }

    /**
     * The repository gets only the proxied API, so each of its calls goes through the demo mode
     * handler.
     */
    private val cardTransactionRepository: TorteRixRepository by LazyFactory.create {
        CardTransactionRepositoryImpl(torteRixApi)
    }

    /**
     * The MultiRoleHolder given here is a separate instance from the ones built in the view model
     * factory methods below.
     */
    private val interactor: TorteRixInteractor by LazyFactory.create {
        TorteRixInteractorImpl(
            cardTransactionRepository,
            MultiRoleHolder(deps.coreNetwork)
        )
    }

    /**
     * The widget interactor reads from the same repository property as the main interactor.
     */
    private val widgetInteractor: CalviRiaWidgetTransactionInteractor by LazyFactory.create {
        CalviRiaWidgetTransactionImpl(cardTransactionRepository)
    }

    /**
     * This and the three mappers below take only the core ResourceManager.
     */
    private val formatters: TransactionDateFormatters by LazyFactory.create {
        TransactionDateFormatters(coreComponent.resourceManager)
    }

    private val transactionListMapper: TransactionListMapper by LazyFactory.create {
        TransactionListMapper(coreComponent.resourceManager)
    }

    private val transactionFlowMapper: TransactionFlowMapper by LazyFactory.create {
        TransactionFlowMapper(coreComponent.resourceManager)
    }

    private val mapper: TransactionPeriodMapper by LazyFactory.create {
        TransactionPeriodMapper(coreComponent.resourceManager)
    }

    /**
     * Builds the details view model for one card and one selected transaction. It is the only
     * factory here that gets both interactors, the date formatters, the user session and
     * NotificationInteractor.defaults.
     */
    override fun createTransactionListComponent(
        cardId: String,
        selectedTransactionId: String
    ): TorteRixDetailsViewModel {
        return TorteRixDetailsViewModel(
            cardId = cardId,
            selectedTransactionId = selectedTransactionId,
            dateFormatters = formatters,
            torteRixInteractor = interactor,
            widgetInteractor = widgetInteractor,
            router = router,
            currencyFormatter = deps.currencyFormatter,
            resourceManager = coreComponent.resourceManager,
            multiRoleHolder = MultiRoleHolder(deps.coreNetwork),
            userSession = deps.userSession,
            notificationInteractor = NotificationInteractor.defaults
        )
    }

    /**
     * This view model formats through the flow mapper and the period mapper, and reaches data only
     * through the main interactor.
     */
    override fun createDetailsComponent(cardId: String): CalviRiaTransactionsViewModel {
        return CalviRiaTransactionsViewModel(
            interactor = interactor,
            cardId = cardId,
            router = router,
            mapper = transactionFlowMapper,
            calviRiaPeriodMapper = mapper,
            multiRoleHolder = MultiRoleHolder(deps.coreNetwork),
            currencyFormatter = deps.currencyFormatter
        )
    }

    /**
     * Takes no card id; the view model gets nothing but the main interactor and the router.
     */
    override fun getPdfComponent(): TorteRixDatePickerViewModel {
        return TorteRixDatePickerViewModel(
            interactor = interactor,
            router = router
        )
    }

    /**
     * This view model reaches data through the widget interactor and formats with the list mapper;
     * it gets no main interactor.
     */
    override fun createDownloadComponent(cardId: String): TorteRixWidgetViewModel {
        return TorteRixWidgetViewModel(
            router = router,
            widgetInteractor = widgetInteractor,
            cardId = cardId,
            mapper = transactionListMapper,
            multiRoleHolder = MultiRoleHolder(deps.coreNetwork),
            currencyFormatter = deps.currencyFormatter,
        )
    }
}
