/*
 * Wires the CalviRia card feature. It caches a router, a repository and an interactor, and builds
 * a new view model on each screen request. Network calls go through a dynamic proxy over RestApi
 * whose invocation handler holds both the demo-mode flag and the base implementation. View models
 * share the cached router, interactor and resource-manager holders, but each one gets its own
 * analytics handler. Card details and release go through the BrasaVoHolder singleton rather than
 * the cached members.
 */
package calviria.di

import java.lang.reflect.Proxy

import app.calviria.transactions.TransactionWidgetContentImpl
import app.sollevo.CalviRiaApiImpl
import app.albezo.ResourceManagerHolder
import app.albezo.ResourceManagerWrapper
import app.navigation4.NavGraphConfig
import app.service.DemoModeInvocationHandler

import calviria.analytics.CalviRiaAnalyticsHandler
import calviria.mock.AutoTestRestApi
import calviria.navigation.CalviRiaRouter
import calviria.presentation.CalviRiaBottomSheetViewModel
import calviria.presentation.CalviRiaRequisitesViewModel
import calviria.presentation.CalviRiaViewModel
import calviria.repo.CalviRiaRepositoryImpl
import calviria.ui4.BrasaVoHolder
import sollevo.CalviRiaInteractorImpl

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.calviria.CalviRiaApi
import ru.telvoro.calviria.CalviRiaDependencies
import ru.telvoro.calviria.SecureActions
import ru.telvoro.calviria.data.network.api.RestApi
import ru.telvoro.calviria.di.CalviRiaComponent
import ru.telvoro.calviria.domain.interactor.CalviRiaInteractor
import ru.telvoro.calviria.domain.repo.CalviRiaRepository
import ru.telvoro.calviria.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor

internal class CalviRiaComponentImpl(
    private val coreComponent: CoreComponent,
    private val calviRiaDependencies: CalviRiaDependencies
) : CalviRiaComponent {

    /**
     * Asks deps for the tracker on every call; no instance is cached here.
     */
    private fun provideAnalyticsTracker() = calviRiaDependencies.getAnalyticsTracker()

    /**
     * Builds a new analytics handler on every call, so each view model gets its own.
     */
    private fun provideAnalyticsHandler() = CalviRiaAnalyticsHandler(
        dispatcherProvider = calviRiaDependencies.getDispatcherProvider()
    )

    private fun provideResourceProvider() = calviRiaDependencies.getResourceProvider()


    /**
     * The API receives lambdas, so the router and interactor are built only when the API first
     * invokes them. `this` in the component lambda is this component, because the lazy initializer
     * has no receiver.
     */
    override val calviRiaApi: CalviRiaApi by lazy {
        CalviRiaApiImpl(
            routerLazy = { router },
            interactorLazy = { calviRiaInteractor },
            componentLazy = { this }
        )
    }

    override val router: Router by lazy {
        CalviRiaRouter(
            globalNavigator = coreComponent.globalNavigator,
            context = coreComponent.context,
            resourceManager = coreComponent.resourceManager,
        )
    }

    /**
     * All repository traffic goes through the proxy facade, never straight to AutoTestRestApi.
     */
    private val calviRiaRepository: CalviRiaRepository by lazy {
        CalviRiaRepositoryImpl(
            restApi = calviRiaRestFacade
        )
    }

    private val calviRiaInteractor: CalviRiaInteractor by lazy {
        CalviRiaInteractorImpl(
            analyticsTracker = calviRiaDependencies.getAnalyticsTracker(),
            calviRiaRepository = calviRiaRepository
        )
    }

    // RestApi calls go through a proxy that switches between the real and the demo-mode implementation
    private val calviRiaRestFacade: RestApi by lazy {
        // Read once, when the facade is first built, and handed to the handler.
        val demoMode = coreComponent.demoMode
        val restApi = AutoTestRestApi(
            jsonConfigProvider = calviRiaDependencies.getImageLoader().getCalviRiaRestApi(),
            coreDeepLinkNavigator = coreComponent.deepLinkNavigator,
        )

        // Every RestApi method called on the returned object is routed to the handler's invoke.
        // The cast holds because the proxy implements exactly the RestApi interface, and Proxy
        // requires RestApi to be an interface. getCalviRiaRestApi() is called separately for the
        // base API and for the handler.
        Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            DemoModeInvocationHandler(
                demoMode = demoMode,
                baseRestApi = restApi,
                jsonConfigProvider = calviRiaDependencies.getImageLoader().getCalviRiaRestApi()

            ),
        ) as RestApi
    }

    /**
     * Built once and shared by every CalviRiaViewModel.
     */
    private val calviRiaLimitsViewModel: ResourceManagerWrapper by lazy {
        // Passed to CalviRiaViewModel in its resourceManager slot.
        ResourceManagerWrapper(
            resourceManager = coreComponent.resourceManager
        )
    }

    /**
     * Built once and shared by every CalviRiaRequisitesViewModel.
     */
    private val calviRiaSecureViewModel: ResourceManagerHolder by lazy {
        // Passed to CalviRiaRequisitesViewModel as gooSecureViewModel.
        ResourceManagerHolder(
            resourceManager = coreComponent.resourceManager
        )
    }


    // Publicly available methods

    override fun getCardDetails(cardId: String): NavGraphConfig {
        // This goes through the BrasaVoHolder singleton, not through this component's own
        // members.
        return BrasaVoHolder.getInstance().getApi().cardDetails(cardId)
    }

    /**
     * The interactor fills the brasaVoRepository slot. The logger also comes from
     * deps.getLogger(), the same call that backs secureActions.
     */
    override fun getCardSettings(cardId: String): CalviRiaRequisitesViewModel {
        return CalviRiaRequisitesViewModel(
            notificationInteractor = NotificationInteractor.defaults,
            resourceManager = coreComponent.resourceManager,
            brasaVoRepository = calviRiaInteractor,
            cardId = cardId,
            gooSecureViewModel = calviRiaSecureViewModel,
            router = router,
            analyticsHandler = provideAnalyticsHandler(),
            analyticsTracker = provideAnalyticsTracker(),
            logger = calviRiaDependencies.getLogger()
        )
    }

    override fun getMireLix(cardId: String): CalviRiaBottomSheetViewModel {
        return CalviRiaBottomSheetViewModel(
            interactor = calviRiaInteractor,
            router = router,
            cardId = cardId,
            analyticsHandler = provideAnalyticsHandler(),
            analyticsTracker = provideAnalyticsTracker(),
            notificationInteractor = NotificationInteractor.defaults,
            resourceManager = coreComponent.resourceManager
        )
    }

    override fun getCardStatement(cardId: String): CalviRiaViewModel {
        return CalviRiaViewModel(
            interactor = calviRiaInteractor,
            router = router,
            cardId = cardId,
            resourceManager = calviRiaLimitsViewModel,
            analyticsHandler = provideAnalyticsHandler(),
            analyticsTracker = provideAnalyticsTracker(),
            resourceProvider = provideResourceProvider()
        )
    }

    /**
     * A custom getter: each read builds a new widget content object, using the router from deps
     * rather than this component's router.
     */
    override val transactionWidgetContentImpl: TransactionWidgetContentImpl get() =
        TransactionWidgetContentImpl(calviRiaDependencies.getRouter())

    /**
     * Clears only the holder's API; this component's lazily cached members stay in place.
     */
    override fun release() {
        BrasaVoHolder.getInstance().getApi().clear()
    }

    /**
     * Each read calls deps.getLogger() and returns the result as SecureActions.
     */
    override val secureActions: SecureActions get() = calviRiaDependencies.getLogger()
}
