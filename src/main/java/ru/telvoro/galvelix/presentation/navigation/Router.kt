/*
 * Navigation contract for the GalveLix screens. GalveLixActivity passes its NavigationHandler in
 * through setNavigationHandler when navigation attaches, and the remaining calls then drive
 * routes, dialogs, back and close actions, and the status and dashboard screens.
 */
package ru.telvoro.galvelix.presentation.navigation

import android.os.Bundle

import java.util.ArrayList

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

interface Router {

    fun navigateTo(screenRoute: String, args: ArrayList<Bundle?>, launchFlags: Long)

    fun setNavigationHandler(navigationHandler: NavigationHandler?)

    fun popToRoot()

    fun goBack()

    fun close()

    fun showDialog(dialogId: String, isCancelable: Boolean)

    fun openStatusScreen(params: BraviTroStatusScreenParams)

    fun openDashboard()
}
