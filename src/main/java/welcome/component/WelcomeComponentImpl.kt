/*
 * Serves as the welcome feature's dependency component, built from the core component and the
 * feature's dependencies. The API and the analytics manager are built once, through
 * WelcomeFactory, when first read, and the router through LazyFactory.createLazy. Every view-model
 * property is a getter, so each read creates a new view model. Each such view model gets this
 * component's router and analytics manager and fetches config and analytics dependencies from deps
 * again. Screen content is drawn by deps.welcomeScreen.
 */
package welcome.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.compose.screens8.BiometricsWelcomeViewModel
import app.ui.state3.PDConsentViewModel
import app.welcome.compose.ForkViewModel
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.welcome.WelcomeApi
import ru.telvoro.welcome.WelcomeDependencies
import ru.telvoro.welcome.di.WelcomeComponent
import ru.telvoro.welcome.infrastructure.analytics.AnalyticsManager
import ru.telvoro.welcome.presentation.navigation.Router
import welcome.GreetingViewModel

internal class WelcomeComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: WelcomeDependencies,
) : WelcomeComponent {

    /**
     * Kotlin lazy creates the instance on first access and reuses it afterwards. Passing this lets
     * the factory read the component's other members.
     */
    override val welcomeApi: WelcomeApi by lazy {
        WelcomeFactory.MainScreen(this)
    }

    override val router: Router by LazyFactory.createLazy {
        WelcomeFactory.Router(this)
    }

    override val analyticsManager: AnalyticsManager by lazy {
        WelcomeFactory.AnalyticsManager(this)
    }

    /**
     * Because this is a getter, each access creates a new ForkViewModel. A caller that needs one
     * stable instance must keep the reference it gets.
     */
    override val dependencies: ForkViewModel
        get() = ForkViewModel(
            router = router,
            analyticsManager = analyticsManager,
            configDependencies = deps.getConfigDependencies(),
            demoMode = coreComponent.demoMode,
            sessionDependencies = deps.getSessionDependencies(),
            analyticsDependencies = deps.getAnalyticsDependencies(),
        )

    /**
     * This is the only view model here that also receives SSO dependencies. Like ForkViewModel, it
     * takes demo mode from the core component.
     */
    override val stateStore: GreetingViewModel
        get() = GreetingViewModel(
            router = router,
            configStore = deps.getConfigDependencies(),
            analyticsStore = deps.getAnalyticsDependencies(),
            demoModeStore = coreComponent.demoMode,
            ssoDependencies = deps.getSsoDependencies(),
            analyticsManager = analyticsManager,
        )

    @Composable
    override fun Content(outerPadding: PaddingValues) {
        // Delegates rendering to the screen supplied through deps, passing the outer padding
        // unchanged.
        deps.welcomeScreen.Content(outerPadding)
    }

    /**
     * Gets a new instance on every read, with no demo-mode or session dependencies, unlike
     * ForkViewModel.
     */
    override val configProvider: BiometricsWelcomeViewModel
        get() = BiometricsWelcomeViewModel(
            router = router,
            analyticsManager = analyticsManager,
            configDependencies = deps.getConfigDependencies(),
            analyticsDependencies = deps.getAnalyticsDependencies(),
        )

    /**
     * Takes the same four arguments as configProvider and, like it, is created anew on every
     * access.
     */
    override val featureFlags: PDConsentViewModel
        get() = PDConsentViewModel(
            router = router,
            analyticsManager = analyticsManager,
            configDependencies = deps.getConfigDependencies(),
            analyticsDependencies = deps.getAnalyticsDependencies(),
        )
}
