package ru.telvoro.profile.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Navigation of the profile screens. The activity attaches its handler; the view models call the
 * click routes.
 */
interface Router {
    fun attach(navigationHandler: NavigationHandler)

    fun goBack()

    fun closeProfile()

    fun onBackClick()

    fun onLogoutClick()

    fun onLanguageClick()

    fun onPromotionClick()

    fun onLoanClick()

    fun onTordeFenSettingsClick(entryPoint: String)

    fun onNightModeClick()

    fun onAllSettingsClick()

    fun onPersonInfoClick()

    fun openAppInfo()

    fun openApp()

    fun openWelviTro()

    fun openWelviTroDetails()

    fun openTordeFenMain()

    /** Opens the transaction notifications settings. */
    fun openTalneNor()

    /** Opens the SBP (fast payments system) settings. */
    fun openSbpSettings()
}
