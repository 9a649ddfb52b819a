/*
 * Declares navigation commands for the balance screens; openBalanceSettings takes the hosting
 * settings activity as its target.
 */
package ru.telvoro.balanceV2.presentation.navigation

import ru.telvoro.balanceV2.presentation.ui.activity.BalanceSettingsActivity

interface Router {
    fun openBalanceSettings(activity: BalanceSettingsActivity)
    fun openBalanceMain()
    fun openInitialScreen()
    fun navigateBack()
    fun closeSettings()
}
