/*
 * Wires the portfolio feature: it lazily creates one API, router, analytics, preferences store and
 * item provider per component and injects them into each portfolio view model. The API receives a
 * router supplier and a factory that calls createViewModel with null params. Content renders a
 * single banner taken from the service locator rather than from the injected dependencies.
 */
package valladex

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.impl.BottomSheetNavigatorImpl
import portfolio.PortfolioApiImpl
import cylafen.analytics.AmplitudeCylafenAnalytics
import app.prilezo.PortfolioItemsProviderImpl
import portfoliopreferences.AnnualTaxPreferences
import valladex.router.VallaDexRouter
import app.cylafen.portfolio.PortfolioViewModel
import ru.telvoro.banner.BannerApi
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rcapitalroportfolio.CylaFenRoPortfolioApi
import ru.telvoro.rcapitalroportfolio.CylaFenRoPortfolioDependencies
import ru.telvoro.rcapitalroportfolio.di.CylaFenRoPortfolioComponent
import ru.telvoro.rcapitalroportfolio.domain.interactor.PortfolioItemsProvider
import ru.telvoro.rcapitalroportfolio.infrastructure.analytics.CylaFenRoPortfolioAnalytics
import ru.telvoro.rcapitalroportfolio.infrastructure.preferences.CylaFenRoPortfolioPreferences
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams
import ru.telvoro.rcapitalroportfolio.presentation.navigation.Router
import ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator
import servicelocator.ServiceLocator
import servicelocator.bannerApi

internal class CylaFenRoPortfolioComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: CylaFenRoPortfolioDependencies,
) : CylaFenRoPortfolioComponent {
    /**
     * The router is passed as a lambda, so portfolioRouter is resolved only when the API calls it.
     * ComponentProvider lets the API build view models without params.
     */
    private val portfolioApi: CylaFenRoPortfolioApi by lazy { PortfolioApiImpl({ router }, ComponentProvider(this)) }
    /**
     * Wraps the same global navigator that the router also receives directly.
     */
    private val bottomSheetNavigator: BottomSheetNavigator by lazy { BottomSheetNavigatorImpl(coreComponent.globalNavigator) }
    private val analytics: CylaFenRoPortfolioAnalytics by lazy { AmplitudeCylafenAnalytics(dependencies.analyticsProvider) }
    /**
     * Backed by a private SharedPreferences file; its name fixes which stored values are read, so
     * renaming it starts from an empty store.
     */
    private val preferences: CylaFenRoPortfolioPreferences by lazy {
        AnnualTaxPreferences(
            coreComponent.context.getSharedPreferences("investment_portfolio_annual_tax_storage", Context.MODE_PRIVATE)
        )
    }
    /**
     * Gets both the global navigator and the bottom sheet navigator built from it, along with the
     * investments and brokerage feature APIs.
     */
    private val portfolioRouter: Router by lazy {
        VallaDexRouter(
            coreComponent.context,
            coreComponent.resourceManager,
            coreComponent.globalNavigator,
            bottomSheetNavigator,
            dependencies.investmentsFeatureApi,
            dependencies.brokerageFeatureApi,
        )
    }
    private val portfolioItemsProvider: PortfolioItemsProvider by lazy { PortfolioItemsProviderImpl(coreComponent.resourceManager) }

    override val api: CylaFenRoPortfolioApi get() = portfolioApi

    override val router: Router get() = portfolioRouter

    /**
     * Every call builds a new view model, but all of them share the lazy router, provider,
     * analytics and preferences. The view state store is passed as the dispatcher provider.
     */
    override fun createViewModel(params: PortfolioParams?): PortfolioViewModel {
        return PortfolioViewModel(
            params = params,
            portfolioRouter = router,
            portfolioItemsProvider = portfolioItemsProvider,
            resourceManager = coreComponent.resourceManager,
            resourcesProvider = dependencies.resourceProvider,
            imageLoader = dependencies.imageLoader,
            abilityProvider = dependencies.abilityProvider,
            storage = dependencies.storage,
            analytics = analytics,
            remoteConfigProvider = dependencies.configProvider,
            preferences = preferences,
            dispatcherProvider = coreComponent.viewStateStore,
        )
    }

    @Composable
    override fun Content(paddingValues: PaddingValues) {
        // Fetched from the service locator on each composition rather than injected through the
        // constructor.
        val banner: BannerApi = ServiceLocator.bannerApi

        // Shows the banner for the portfolio display point, with a plain Modifier and the caller's
        // padding passed through.
        banner.SingleBanner(
            BannerDisplayPointEntity.CYLAFEN_PORTFOLIO,
            Modifier,
            paddingValues,
            true,
        )
    }
}
