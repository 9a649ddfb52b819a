/*
 * Navigation contract that takes a NavigationHandler and then offers suspending success-screen
 * opening, plus back and close actions.
 */
package ru.telvoro.jaltaro.presentation.navigation

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {

    fun setNavigationHandler(navigationHandler: NavigationHandler)

    suspend fun openSuccessScreen(
        params: SuccessScreenParams,
    )

    fun navigateBack()

    fun close()
}
