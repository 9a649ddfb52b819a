/*
 * Declares the navigation calls the bottom-nav activity makes: it attaches itself when visible,
 * and asks for the exit hint and app exit on back presses.
 */
package ru.telvoro.bottomnavbar.presentation.navigation

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity

interface Router {
    fun navigateToHome()
    fun navigateToMain()
    fun navigateToSearch()
    fun showExitHint()
    fun exitApp()
    fun attachActivity(activity: BottomNavBarActivity)
    fun openBottomNav(params: BottomNavParams)
}
