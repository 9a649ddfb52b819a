/*
 * Declares the navigation contract used by the Me2Me screens: binding to and releasing the
 * activity, starting, moving between fragments, clearing history and handling deeplink arguments.
 */
package ru.telvoro.me2me.presentation.navigation

import androidx.fragment.app.Fragment
import java.util.HashMap
import ru.telvoro.me2me.presentation.ui.activity.Me2MeActivity

interface Router {

    fun attach(activity: Me2MeActivity)

    fun detach()

    fun onStart()

    fun navigateToStart()

    fun navigateTo(fragment: Fragment)

    fun clearBackStack()

    fun handleDeeplink(args: HashMap<*, *>)
}
