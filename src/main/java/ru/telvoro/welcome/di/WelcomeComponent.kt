/*
 * Declares what a Welcome feature object must provide: its API, router and analytics manager, four
 * view models, and a composable that draws the feature inside the given padding.
 */
package ru.telvoro.welcome.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.compose.screens8.BiometricsWelcomeViewModel
import app.ui.state3.PDConsentViewModel
import app.welcome.compose.ForkViewModel
import ru.telvoro.welcome.WelcomeApi
import ru.telvoro.welcome.infrastructure.analytics.AnalyticsManager
import ru.telvoro.welcome.presentation.navigation.Router
import welcome.GreetingViewModel

/**
 * Интерфейс фичи Welcome
 */
public interface WelcomeComponent {
    /** Api фичи Welcome */
    public val welcomeApi: WelcomeApi
    /** Роутер фичи Welcome */
    public val router: Router
    /**
     * Gives callers the feature's ForkViewModel.
     */
    public val dependencies: ForkViewModel
    /** Аналитика фичи Welcome */
    public val analyticsManager: AnalyticsManager
    /**
     * Gives callers the feature's GreetingViewModel.
     */
    public val stateStore: GreetingViewModel
    /** Верстка фичи Welcome */
    @Composable public fun Content(paddingValues: PaddingValues)
    /**
     * Gives callers the feature's BiometricsWelcomeViewModel.
     */
    public val configProvider: BiometricsWelcomeViewModel
    /**
     * Gives callers the feature's PDConsentViewModel.
     */
    public val featureFlags: PDConsentViewModel

}
