/*
 * Builds the subscriptions feature's objects on demand. Each dependency sits in a Lazy made from a
 * factory object and a numeric selector; it is computed on first access, reused afterwards, and
 * cast to its expected type where it is read. A mismatched selector therefore fails only as a
 * ClassCastException at the first read, not at construction. Each view model method builds a new
 * view model per call, while the lazies it reads are shared across calls.
 */
package subscriptions.di

import melvolio.di.ComponentFactory2
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.subscriptions.SubscriptionsApi
import ru.telvoro.subscriptions.SubscriptionsDependencies
import ru.telvoro.subscriptions.di.SubscriptionsComponent
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.domain.interactor.SubscriptionsInteractor
import ru.telvoro.subscriptions.presentation.navigation.Router
import app.core.mvvm.SbpLinkViewModel
import core.state.SubscriptionDetailsViewModel
import subscriptionmappers.DateFormatter
import enummapping.paymentperiod.SbpLinkMapper
import subscriptionmappers.SubscriptionDetailsMapper
import enummapping.paymentperiod.SubscriptionMapper
import subscriptions.presentation.SubscriptionsViewModel

internal class SubscriptionsComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: SubscriptionsDependencies,
) : SubscriptionsComponent {

    private val apiLazy: Lazy<Any> = lazy(SubscriptionsFactory(this, 0))
    /**
     * The cast runs on every call, but the instance behind it is created once, because lazy with
     * only an initializer uses synchronized initialization.
     */
    override fun getSubscriptionsApi(): SubscriptionsApi = apiLazy.value as SubscriptionsApi

    /**
     * The router comes from FeatureFactory, built with the core component and dependencies. All
     * three view model methods call getRouter(), so they share one router instance.
     */
    private val routerLazy: Lazy<Any> = lazy(FeatureFactory(coreComponent, dependencies, 0))
    override fun getRouter(): Router = routerLazy.value as Router

    internal val interactorLazy: Lazy<Any> = lazy(SubscriptionsFactory(this, 4))
    private val subscriptionsListLazy: Lazy<Any> = lazy(SubscriptionsFactory(this, 5))
    /**
     * mapperLazy is declared further down, which works because this method runs only after
     * construction has initialized every property. Calling it during initialization would read a
     * still-null field.
     */
    override fun createSubscriptionsViewModel(entryPoint: String) = SubscriptionsViewModel(
        interactorLazy.value as SubscriptionsInteractor,
        mapperLazy.value as SubscriptionMapper,
        getRouter(),
        entryPoint,
        dependencies.sharedDependency(),
    )

    private val featureLazy: Lazy<Any> = lazy(FeatureFactory(coreComponent, dependencies, 1))
    private val sbpGatewayLazy: Lazy<Any> = lazy(ComponentFactory2(coreComponent, 7))
    private val mapperLazy: Lazy<Any> = lazy(ServiceFactory(this, coreComponent, 1))
    private val mapperSbpLazy: Lazy<Any> = lazy(ComponentFactory2(coreComponent, 8))
    private val presenterLazy: Lazy<Any> = lazy(SubscriptionsFactory(this, 1))
    /**
     * The single sbpGatewayLazy instance goes both into the new SubscriptionDetailsMapper and
     * directly to the view model. resourceManager is read from the core component twice, and
     * subscriptionId is passed last although it is this method's first parameter.
     */
    override fun createSubscriptionDetailsViewModel(
        subscriptionId: Long,
        entryPoint: String,
        name: String,
    ) = SubscriptionDetailsViewModel(
        interactorLazy.value as SubscriptionsInteractor,
        SubscriptionDetailsMapper(sbpGatewayLazy.value as DateFormatter, coreComponent.resourceManager()),
        getRouter(),
        entryPoint,
        name,
        dependencies.sharedDependency(),
        dependencies.connectionStateProvider(),
        sbpGatewayLazy.value as DateFormatter,
        coreComponent.resourceManager(),
        subscriptionId
    )

    override fun createSbpLinkViewModel(
        sbpLinkEntity: SbpLinkEntity,
        entryPoint: String,
    ): SbpLinkViewModel {
        // Unlike the other two view models, this one also receives analytics, the product feature
        // and NotificationInteractor.defaults. Its mapper comes from mapperSbpLazy, not
        // mapperLazy.
        return SbpLinkViewModel(
            interactorLazy.value as SubscriptionsInteractor,
            mapperSbpLazy.value as SbpLinkMapper,
            getRouter(),
            coreComponent.resourceManager(),
            sbpLinkEntity,
            entryPoint,
            dependencies.sharedDependency(),
            dependencies.analyticsBroker(),
            NotificationInteractor.defaults,
            dependencies.productFeature(),
        )
    }

    private val serviceLazy: Lazy<Any> = lazy(SubscriptionsFactory(this, 2))

    private val dateFormatterLazy: Lazy<Any> = lazy(ServiceFactory(this, coreComponent, 0))

    private val tariffLazy: Lazy<Any> = lazy(ComponentFactory2(coreComponent, 6))
}
