/*
 * Builds the marketplace feature's objects from a core component and the feature's dependencies,
 * each private property obtaining its object through a LazyFactory delegate that calls a module
 * provider function. The core component supplies only the navigation controller; everything else
 * comes from dependencies. The interactor is built from the marketplaceRouter property, so
 * building it goes through that delegate too. createPresenter assembles a view model from the
 * interactor, coroutine provider, router and analytics, plus an API client and storage read from
 * dependencies on each call.
 */
package di.providers

import app.marketplace2.PartnerOnboardingViewModel
import factories.LazyFactory

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.plmarketplace.MarketplaceApi
import ru.telvoro.plmarketplace.MarketplaceDependencies
import ru.telvoro.plmarketplace.di.MarketplaceComponent
import ru.telvoro.plmarketplace.presentation.model.MarketplaceModel
import ru.telvoro.plmarketplace.presentation.navigation.Router

class MarketplaceComponentImpl(
    component: CoreComponent,
    val dependencies: MarketplaceDependencies,
) : MarketplaceComponent {
    /**
     * Exposed to callers through the marketplaceApi override below.
     */
    private val marketplaceApiLazy by LazyFactory {
        PartnerOnboardingModule.provideMarketplaceApi(
            apiFactory = dependencies.getApiFactory(),
        )
    }
    /**
     * The explicit Router type argument fixes the delegate's type so it matches the router
     * override; it is given the same navigation controller and result dispatchers as
     * routerResultDispatcher.
     */
    private val marketplaceRouter by LazyFactory<Router> {
        MarketplaceModule.provideMarketplaceRouter(
            navigation = component.getNavigationController(),
            activityResult = dependencies.getActivityResultDispatcher(),
            fragmentResult = dependencies.getFragmentResultDispatcher(),
        )
    }

    /**
     * Takes its router from the marketplaceRouter property rather than calling the provider again.
     */
    private val marketplaceInteractor by LazyFactory {
        MarketplaceModule.providePartnerOnBoardingInteractor(
            router = marketplaceRouter,
            useCaseFactory = dependencies.getUseCaseFactory(),
        )
    }
    private val marketplaceAnalytics by LazyFactory {
        MarketplaceModule.provideMarketplaceAnalytics(
            analyticsHolder = dependencies.getAnalyticsHolder(),
        )
    }
    private val routerResultDispatcher by LazyFactory {
        MarketplaceModule.provideRouterResultDispatcher(
            navigation = component.getNavigationController(),
            activityResult = dependencies.getActivityResultDispatcher(),
            fragmentResult = dependencies.getFragmentResultDispatcher(),
        )
    }
    private val marketplaceScreenFactory by LazyFactory {
        MarketplaceModule.provideMarketplaceScreenFactory(
            coreScreenFactory = dependencies.getCoreScreenFactory(),
            strings = dependencies.getStringProvider(),
            featureFlags = dependencies.getFeatureFlags(),
        )
    }

    private val marketplaceCoroutineProvider by LazyFactory {
        MarketplaceModule.provideCoroutineProvider()
    }

    /**
     * The getter reads the delegate on every access instead of holding its own field.
     */
    override val marketplaceApi: MarketplaceApi get() = marketplaceApiLazy

    override val router: Router get() = marketplaceRouter

    /**
     * Each call creates a new view model for the given model, and getApiClient and getStorage are
     * called again each time; the remaining arguments come from the delegated properties.
     */
    override fun createPresenter(model: MarketplaceModel): PartnerOnboardingViewModel {
        return PartnerOnboardingViewModel(
            params = model,
            interactor = marketplaceInteractor,
            coroutineContextProvider = marketplaceCoroutineProvider,
            router = router,
            apiClient = dependencies.getApiClient(),
            storage = dependencies.getStorage(),
            analyticsHolder = marketplaceAnalytics,
        )
    }
}
