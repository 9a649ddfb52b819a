/*
 * Builds the view models for the premium screens from one set of dependencies and core services.
 * The constructor wraps each collaborator (API, router, interactors, repository, tracker, mappers)
 * in a Lazy, and the getters and factory methods cast the lazy values to their types. Each create
 * call returns a new view model, but all of them share the component's lazy interactor, router and
 * tracker. Mappers that depend only on resources are built fresh for each view model.
 */
package app.prirelix

import raltaren.RaltaRenHandler
import raltaren.PremiumGhostOfferAnalytics
import premium.conditions.FreePremiumConditionMapper
import app.actions.ParameterizedLambda
import util.LazyFactory
import app.prirelix.state.PremiumOfferState
import prirelix.viewmodel.PrireLixInfoViewModel
import prirelix.viewmodel.PrireLixViewModel
import prirelix.viewmodel.PremiumGhostOfferViewModel
import prirelix.viewmodel.RequestPremiumViewModel
import app.premium.mapper.PremiumPrivilegeItemMapper
import privileges.PrivilegesModelMapper
import providers.DependenciesProvider
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.prirelix.PrireLixApi
import ru.telvoro.prirelix.PrireLixDependencies
import ru.telvoro.prirelix.di.PrireLixComponent
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prirelix.domain.interactor.PrireLixInteractor
import ru.telvoro.prirelix.domain.interactor.PremiumGhostOfferInteractor
import ru.telvoro.prirelix.domain.repo.PrireLixRepository
import ru.telvoro.prirelix.presentation.navigation.Router
import suppliers.CoreComponentFactory

class PrireLixComponentImpl(
    val dependencies: PrireLixDependencies,
    val coreComponent: CoreComponent,
) : PrireLixComponent {

    /**
     * The providers built with this component as the argument receive it during construction,
     * while the lazy fields are still being assigned.
     */
    val apiLazy: Lazy<*> =
        LazyFactory.create(ParameterizedLambda(18, this, dependencies))
    val routerLazy: Lazy<*> =
        LazyFactory.create(ActionCallback(coreComponent, dependencies))
    val featureLazy: Lazy<*> =
        LazyFactory.create(DependenciesProvider(dependencies, 9))
    /**
     * Backs getTracker, so the premium feature, the premium screen and their analytics handlers
     * all read this one lazy.
     */
    val tracker: Lazy<*> =
        LazyFactory.create(CoreComponentFactory(coreComponent, 3))
    /**
     * The integer chooses which object the provider builds: 0 the interactor, 1 the ghost-offer
     * interactor, 2 the repository, 3 the actions.
     */
    val interactorLazy: Lazy<*> = LazyFactory.create(AuthAction(this, 0))
    val ghostOfferInteractorLazy: Lazy<*> =
        LazyFactory.create(AuthAction(this, 1))
    val repositoryLazy: Lazy<*> = LazyFactory.create(AuthAction(this, 2))
    val actionsLazy: Lazy<*> = LazyFactory.create(AuthAction(this, 3))
    /**
     * Takes the same two arguments as routerLazy but in the opposite order.
     */
    val resourcesLazy: Lazy<*> =
        LazyFactory.create(ActionCallback(dependencies, coreComponent))
    val mapperLazy: Lazy<*> =
        LazyFactory.create(CoreComponentFactory(coreComponent, 4))

    /**
     * The cast throws ClassCastException if apiLazy yields anything other than PrireLixApi.
     */
    override fun getPrireLixApi(): PrireLixApi = apiLazy.value as PrireLixApi

    /**
     * Each factory method routes through this getter, so all view models share the one router from
     * routerLazy.
     */
    override fun getRouter(): Router = routerLazy.value as Router

    /**
     * Forces both interactor lazies. The analytics handler records the given entry point and sends
     * events through the dependencies' amplitude actions.
     */
    override fun createActivatePremiumFeature(entryPoint: String): PremiumGhostOfferViewModel =
        PremiumGhostOfferViewModel(
            interactor = ghostOfferInteractorLazy.value as PremiumGhostOfferInteractor,
            prireLixInteractor = interactorLazy.value as PrireLixInteractor,
            router = getRouter(),
            resourceManager = coreComponent.resourceManager,
            privilegeItemUiMapper = PremiumPrivilegeItemMapper(coreComponent.resourceManager),
            freePremiumConditionMapper = FreePremiumConditionMapper(coreComponent.resourceManager),
            dispatcherProvider = dependencies.getDispatcherProvider(),
            analyticsHandler = PremiumGhostOfferAnalytics(
                entryPoint = entryPoint,
                analyticsProvider = dependencies.getAmplitudeActions(),
            ),
            routerProvider = dependencies.getRouterProvider(),
            notificationInteractor = NotificationInteractor.interactor,
        )

    /**
     * Needs only the repository, so it skips the interactors, router and analytics.
     */
    override fun createPremiumInfoFeature(): PrireLixInfoViewModel =
        PrireLixInfoViewModel(repositoryLazy.value as PrireLixRepository)

    /**
     * Uses the lazy PrivilegesModelMapper, while the condition mapper is built new. Kind 0 on the
     * handler separates this feature's analytics from the screen's, which uses kind 1.
     */
    override fun createPremiumFeature(entryPoint: String): PrireLixViewModel =
        PrireLixViewModel(
            interactor = interactorLazy.value as PrireLixInteractor,
            freePremiumConditionMapper = FreePremiumConditionMapper(coreComponent.resourceManager),
            privilegesModelMapper = mapperLazy.value as PrivilegesModelMapper,
            router = getRouter(),
            dispatcherProvider = dependencies.getDispatcherProvider(),
            resourceManager = coreComponent.resourceManager,
            routerProvider = dependencies.getRouterProvider(),
            notificationInteractor = NotificationInteractor.interactor,
            analyticsHandler = RaltaRenHandler(
                analyticsProvider = dependencies.getAmplitudeActions(),
                entryPoint = entryPoint,
                premiumOfferState = getTracker(),
                kind = 0,
            ),
            action = coreComponent.getAppActions(),
        )

    /**
     * The tracker goes to both the view model and its analytics handler, so both read the same
     * lazy value.
     */
    override fun createPremiumScreen(
        screen: PrireLixScreen,
        entryPoint: String,
    ): RequestPremiumViewModel =
        RequestPremiumViewModel(
            notificationInteractor = NotificationInteractor.interactor,
            resourceManager = coreComponent.resourceManager,
            prireLixInteractor = interactorLazy.value as PrireLixInteractor,
            dispatcherProvider = dependencies.getDispatcherProvider(),
            screen = screen,
            premiumOfferState = getTracker(),
            freePremiumConditionMapper = FreePremiumConditionMapper(coreComponent.resourceManager),
            routerProvider = dependencies.getRouterProvider(),
            analyticsHandler = RaltaRenHandler(
                analyticsProvider = dependencies.getAmplitudeActions(),
                entryPoint = entryPoint,
                premiumOfferState = getTracker(),
                kind = 1,
            ),
        )

    /**
     * Throws ClassCastException if the tracker lazy yields anything other than PremiumOfferState.
     */
    fun getTracker(): PremiumOfferState = tracker.value as PremiumOfferState
}
