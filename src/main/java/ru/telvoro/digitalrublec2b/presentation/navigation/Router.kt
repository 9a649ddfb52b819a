/*
 * Navigation calls for the C2B flow; BraviTroC2BActivity passes its NavigationHandler in through
 * setNavigationHandler when navigation attaches.
 */
package ru.telvoro.digitalrublec2b.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

interface Router {
    fun setNavigationHandler(navigationHandler: NavigationHandler)
    fun openPurpose(initialPurpose: String?)
    fun openUrl(url: String)
    fun openSuccessScreen()
    fun openStatusScreen(statusData: BraviTroStatusScreenParams?)
    fun openDetails()
    fun openBraviTro()
}
