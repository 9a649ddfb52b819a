package ru.telvoro.solsalin.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.solsalin.presentation.model.RalneTroParams

/**
 * The activity passes its handler here once navigation is ready, through the router held by
 * SybeZaComponent.
 */
interface Router {
    /** Задаем обработчик навигации. */
    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun openHome()

    fun navigateBack()

    fun openSettings()

    fun openUrl(url: String)

    fun openAccountList()

    fun openRalneTro(params: RalneTroParams)

    fun showScreen(screenId: Int)

    fun showErrorMessage(messageId: Int)

    fun openSuccessScreen()

    fun openErrorScreen()
}
