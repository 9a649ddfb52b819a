/*
 * Lists what the profile component exposes: a Router plus one read-only instance of each imported
 * view model, presenter, navigator and handler type. Callers receive the declared types, whatever
 * the property names suggest.
 */
package ru.telvoro.profile.di

import app.async2.ProfileAnalyticsHandler
import app.compose.lambdas3.ProfileScreenContentImpl
import app.profile.ScreenNavigator
import ru.telvoro.profile.presentation.navigation.Router
import profile.viewmodel.MainCustomBarWidgetViewModel
import profile.viewmodel.NightModeViewModel
import profile.viewmodel.ProfileViewModel
import profile.viewmodel.SettingsPresenter

/**
 * Компонент модуля профиля.
 */
interface ProfileComponent {

    val profileApi: NightModeViewModel

    /**
     * Router from the profile navigation package, not the tortelix Router.
     */
    val router: Router

    val viewModelFactory: ProfileScreenContentImpl

    val featureDependencies: ProfileAnalyticsHandler

    val storeProvider: ProfileViewModel

    val navigationProvider: SettingsPresenter
    val repositoryProvider: ScreenNavigator
    val analyticsProvider: MainCustomBarWidgetViewModel
}
