/*
 * Builds the feature's view models from core services and feature dependencies. The API wrapper,
 * router and interactor are each created once, on first use, and then shared by every view model
 * this component makes. The interactor is built on the API wrapper, so the first interactor
 * request also creates the API. Each create method, in contrast, returns a new view model together
 * with a new event handler bound to the entry point it was given. No call order is required,
 * because every shared object is built on demand.
 */
package qualelix.di2

import torravio.QualeLixEventHandlerImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.qualelix.QualeLixApi
import ru.telvoro.qualelix.QualeLixDependencies
import ru.telvoro.qualelix.di.QualeLixComponent
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.domain.interactor.QualeLixInteractor
import ru.telvoro.qualelix.presentation.model.BalanceHistoryParams
import ru.telvoro.qualelix.presentation.model.GiftParams
import ru.telvoro.qualelix.presentation.model.GiftToBuyParams
import ru.telvoro.qualelix.presentation.model.TaskParams
import ru.telvoro.qualelix.presentation.navigation.Router
import app.logging.BalanceModelMapper
import app.logging.DomainMapper
import app.logging.ResourceHolder
import app.logging.ResourceWrapper
import app.privilege.gifts.BalanceHistoryViewModel
import app.privilege.gifts.CarouselViewModel
import app.privilege.gifts.GhostGiftViewModel
import app.privilege.gifts.GiftToBuyViewModel
import app.privilege.gifts.GiftViewModel
import app.privilege.gifts.MainInfoViewModel
import app.privilege.gifts.TaskViewModel
import app.privilege.gifts.TasksViewModel

class QualeLixComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: QualeLixDependencies,
) : QualeLixComponent {

    /**
     * Wraps the dependency-provided API. Kotlin's default lazy is synchronized, so concurrent
     * first calls to getApi still produce a single instance.
     */
    private val apiLazy = lazy {
        QualeLixApiImpl(
            api = deps.getQualeLixApi()
        )
    }

    override fun getApi(): QualeLixApi = apiLazy.value

    /**
     * One router instance, built from the core navigator, context and client manager, is reused by
     * all view models this component makes.
     */
    private val routerLazy = lazy {
        QualeLixRouter(
            navigator = coreComponent.globalNavigator,
            context = coreComponent.context,
            clientManager = coreComponent.clientManager,
        )
    }

    override fun getRouter(): Router = routerLazy.value

    override fun createMainInfo(
        entryPoint: String,
        mainInfoEntity: MainInfoEntity?,
    ): TasksViewModel {
        // Arguments are positional and must follow the TasksViewModel constructor order. A null
        // mainInfoEntity is passed through unchanged.
        return TasksViewModel(
            getRouter(),
            getInteractor(),
            mainInfoEntity,
            createEventHandler(entryPoint),
            deps.getFeatureRepository(),
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
        )
    }

    override fun createTransfer(
        entryPoint: String,
        balance: String?,
        directTransferEnabled: Boolean,
    ): MainInfoViewModel {
        // The entry point goes to the view model both directly and through its event handler. A
        // null balance is passed through as is.
        return MainInfoViewModel(
            getInteractor(),
            getRouter(),
            createEventHandler(entryPoint),
            entryPoint,
            BalanceModelMapper(),
            directTransferEnabled,
            balance,
            deps.getFeatureRepository(),
        )
    }

    override fun createGift(
        entryPoint: String,
        params: GiftParams,
    ): GiftViewModel {
        // Unlike createAvailableGifts, this view model also receives the resource manager and the
        // default notification interactor.
        return GiftViewModel(
            getRouter(),
            getInteractor(),
            params,
            coreComponent.resourceManager,
            createEventHandler(entryPoint),
            NotificationInteractor.defaults
        )
    }

    override fun createAvailableGifts(
        entryPoint: String,
    ): GhostGiftViewModel {
        return GhostGiftViewModel(
            getInteractor(),
            getRouter(),
            createEventHandler(entryPoint),
        )
    }

    override fun createTask(
        entryPoint: String,
        params: TaskParams
    ): TaskViewModel {
        return TaskViewModel(
            params,
            getRouter(),
            coreComponent.resourceManager,
            createEventHandler(entryPoint),
            NotificationInteractor.defaults,
        )
    }

    /**
     * The entry point is used twice, once as a view model argument and once to bind the event
     * handler.
     */
    override fun createTaskList(entryPoint: String): CarouselViewModel = CarouselViewModel(
        entryPoint,
        getInteractor(),
        getRouter(),
        createEventHandler(entryPoint),
        coreComponent.clientManager,
    )

    /**
     * There is no separate entry point argument; the event handler is bound to params.entryPoint.
     */
    override fun createGiftToBuy(params: GiftToBuyParams): GiftToBuyViewModel {
        return GiftToBuyViewModel(
            getRouter(),
            getInteractor(),
            coreComponent.resourceManager,
            params,
            DomainMapper(0),
            createEventHandler(params.entryPoint),
            NotificationInteractor.defaults,
            deps.getUserRepository(),
        )
    }

    /**
     * No event handler is created here, and the same resource manager is handed to two different
     * wrappers.
     */
    override fun createBalanceHistory(params: BalanceHistoryParams): BalanceHistoryViewModel {
        return BalanceHistoryViewModel(
            getRouter(),
            getInteractor(),
            params,
            ResourceWrapper(coreComponent.resourceManager),
            ResourceHolder(coreComponent.resourceManager)
        )
    }

    /**
     * A new handler is built on every call, so two view models never share a handler, even when
     * they have the same entry point.
     */
    private fun createEventHandler(entryPoint: String): QualeLixEventHandlerImpl {
        return QualeLixEventHandlerImpl(
            entryPoint,
            deps.getSettingsStore(),
            coreComponent.clientManager,
        )
    }

    /**
     * Reading this lazy calls getApi, so it also initializes apiLazy if that has not happened yet.
     */
    private val interactorLazy: Lazy<QualeLixInteractor> =
        lazy { QualeLixInteractorImpl(getApi()) }

    private fun getInteractor() = interactorLazy.value
}
