/*
 * Navigation contract that both activities here configure by passing their NavigationHandler to
 * bindNavigationHandler in onNavigationAttached; navigateTo accepts only the sealed Route
 * destinations.
 */
package ru.telvoro.digitalrublepassword.presentation.navigation

import android.content.Intent
import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {

    fun navigateBack()

    fun bindNavigationHandler(navigationHandler: NavigationHandler)

    fun openMainScreen()

    fun closeScreen()

    fun finishFlow()

    fun openExternalIntent(intent: Intent)

    fun popToRoot()

    fun restartFlow()

    fun clearNavigationStack()

    fun navigateTo(route: Route)
}
