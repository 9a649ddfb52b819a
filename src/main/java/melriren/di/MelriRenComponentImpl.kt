/*
 * Builds the MelriRen feature's objects from a core component and the feature dependencies. The
 * API, router, interactor and analytics handler are each held in a Kotlin lazy, so each is created
 * on first request and reused by later calls. View models are built fresh on every getter call and
 * receive the shared router and analytics handler.
 */
package melriren.di

import melriren.viewmodel.MelriRenViewModel
import melriren.viewmodel.EmailInputViewModel
import extras.ExtrasProviderImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.melriren.MelriRenApi
import ru.telvoro.melriren.MelriRenDependencies
import ru.telvoro.melriren.di.MelriRenComponent
import ru.telvoro.melriren.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.melriren.presentation.navigation.Router

class MelriRenComponentImpl(
    val coreComponent: CoreComponent,
    val deps: MelriRenDependencies
) : MelriRenComponent {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create a single
     * API instance.
     */
    val apiLazy = lazy { MelriRenApiImpl(deps) as MelriRenApi }
    val routerLazy = lazy { MelriRenRouterImpl(deps) as Router }
    val lazyServices = lazy {
        ExtrasProviderImpl(deps) as ExtrasProvider
    }
    val interactorLazy = lazy {
        // The interactor is built from the core resource manager alone.
        MelriRenInteractorImpl(
            resourceManager = coreComponent.resourceManager
        )
    }
    /**
     * Joins the core analytics service and crash reporting, and is created when the first view
     * model asks for it.
     */
    val analyticsHandlerLazy = lazy {
        AmplitudeAnalyticsEventHandler(
            amplitudeService = coreComponent.amplitudeService,
            crashlytics = coreComponent.crashlytics
        )
    }
    val lazyExtras = lazy {
        ExtrasProviderImpl(deps = deps)
    }

    override fun getMelriRenApi(): MelriRenApi = apiLazy.value
    override fun getRouter(): Router = routerLazy.value

    override fun getMelriRenViewModel(): MelriRenViewModel {
        return MelriRenViewModel(
            navigation = getRouter(),
            analyticsEventsHandler = analyticsHandlerLazy.value
        )
    }

    override fun getEmailInputViewModel(): EmailInputViewModel {
        return EmailInputViewModel(
            navigationRouter = getRouter(),
            interactor = interactorLazy.value,
            extrasProvider = ExtrasProviderImpl(),
            analyticsHandler = analyticsHandlerLazy.value
        )
    }
}
