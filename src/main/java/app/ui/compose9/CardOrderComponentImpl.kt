/*
 * Builds the card order feature's objects on demand. The API, router, repositories, use case,
 * tracker and gateway holder are each created once through CardOrderComponentFactory, which
 * receives this component, and are then reused. createFlow and createFeature put together a fresh
 * view model on every call from these shared instances, the core client manager and the feature
 * dependencies. No call order is needed, because each lazy value is built the first time it is
 * read.
 */
package app.ui.compose9

import cardorder.mapping.CardOrderPayloadMapperImpl
import cardorder.mapping2.CardOrderDataMapper
import cardorder.mapping2.SuccessScreenMapperImpl
import cardorder.presentation.CardOrderViewModel
import app.presentation.CardShowcaseViewModel
import ru.telvoro.cardorder.CardOrderApi
import ru.telvoro.cardorder.CardOrderDependencies
import ru.telvoro.cardorder.di.CardOrderComponent
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.cardorder.domain.repo.ActiveOperationRepository
import ru.telvoro.cardorder.domain.repo.AddressRepository
import ru.telvoro.cardorder.domain.repo.CardOrderRepository
import ru.telvoro.cardorder.domain.usecase.GetOpenDebitProductUseCase
import ru.telvoro.cardorder.infrastructure.analytics.CardOrderAnalyticsTracker
import ru.telvoro.cardorder.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

/**
 * Реализация [CardOrderComponent].
 *
 * Является фабрикой для зависимостей фичи.
 * Все зависимости создаются лениво при первом обращении.
 */
class CardOrderComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: CardOrderDependencies
) : CardOrderComponent {

    // ==================== API ====================

    override fun getCardOrderApi(): CardOrderApi = cardOrderApiLazy.value
    /**
     * Declared after its getter, which works because the getter can only run once construction is
     * done. The default lazy is synchronized, so concurrent first calls still produce a single API
     * instance.
     */
    private val cardOrderApiLazy: Lazy<CardOrderApi> = lazy { CardOrderComponentFactory.createCardOrderApi(this) }

    // ==================== Domain ====================

    override fun getRouter(): Router = routerLazy.value
    /**
     * createFlow and createFeature both call getRouter(), so every view model built by this
     * component gets this same Router instance.
     */
    private val routerLazy: Lazy<Router> = lazy { CardOrderComponentFactory.createRouter(this) }

    /**
     * Built once and shared by all flows from createFlow. The mappers passed next to it are new
     * instances on every call.
     */
    private val cardOrderRepository: CardOrderRepository by lazy { CardOrderComponentFactory.createCardOrderRepository(this) }

    /**
     * Shared by all flows in the same way as cardOrderRepository.
     */
    private val activeOperationRepository: ActiveOperationRepository by lazy { CardOrderComponentFactory.createActiveOperationRepository(this) }

    /**
     * Shared by all flows in the same way as cardOrderRepository.
     */
    private val addressRepository: AddressRepository by lazy { CardOrderComponentFactory.createAddressRepository(this) }

    /**
     * Private and read only in createFeature, so it is never built if only createFlow is called.
     */
    private val getOpenDebitProductUseCase: GetOpenDebitProductUseCase by lazy {
        CardOrderComponentFactory.createGetOpenDebitProductUseCase(this)
    }

    // ==================== Infrastructure ====================

    private val gatewayHolder: Any by lazy { CardOrderComponentFactory.createGatewayHolder(this) }

    /**
     * One tracker instance serves both the order flow and the showcase view models.
     */
    private val analyticsTracker: CardOrderAnalyticsTracker by lazy { CardOrderComponentFactory.createAnalyticsTracker(this) }

    // ==================== Factory Methods ====================

    override fun createFlow(orderEntity: CardOrderEntity): CardOrderViewModel {
        // Returns a new view model for the given order entity on every call. The router,
        // repositories and tracker are shared with earlier flows, while the payload, success
        // screen and data mappers are created fresh.
        return CardOrderViewModel(
            orderEntity = orderEntity,
            router = getRouter(),
            repository = cardOrderRepository,
            activeOperationRepository = activeOperationRepository,
            addressRepository = addressRepository,
            clientManager = coreComponent.clientManager,
            payloadMapper = CardOrderPayloadMapperImpl(),
            telemetryDependency = deps.getTelemetryDependency(),
            successScreenMapper = SuccessScreenMapperImpl(),
            analyticsTracker = analyticsTracker,
            analyticsDependency = deps.getAnalyticsDependency(),
            amplitudeDependency = deps.getAmplitudeDependency(),
            mapper = CardOrderDataMapper()
        )
    }

    /**
     * lpc and gpc are passed on unchanged as localProductCode and globalProductCode.
     */
    override fun createFeature(
        entryPoint: String,
        lpc: String,
        gpc: String
    ): CardShowcaseViewModel {
        // Returns a new showcase view model on every call, sharing the router, use case and
        // tracker with all other view models.
        return CardShowcaseViewModel(
            entryPoint = entryPoint,
            localProductCode = lpc,
            globalProductCode = gpc,
            router = getRouter(),
            openDebitProductUseCase = getOpenDebitProductUseCase,
            analyticsTracker = analyticsTracker,
            amplitudeDependency = deps.getAmplitudeDependency()
        )
    }
}
