/*
 * Hands out the action objects this module depends on, one getter per area, typed as
 * DependenciesImpl2, ActionsFactory, FundActions or MeldaLiaActionsImpl from app.bridge3. Several
 * getters share a return type, so the declared type alone does not tell which area an object
 * serves.
 */
package ru.telvoro.jalraria

import app.bridge3.ActionsFactory
import app.bridge3.MeldaLiaActionsImpl
import app.bridge3.DependenciesImpl2
import app.bridge3.FundActions

interface JalraRiaDependencies {
    fun getNetworkActions(): DependenciesImpl2

    fun getCylafenActions(): DependenciesImpl2

    fun getMessagesActions(): DependenciesImpl2

    fun getOtpScreenActions(): ActionsFactory

    fun getSuccessScreenActions(): FundActions

    fun getAnalyticsActions(): DependenciesImpl2

    fun getStoriesActions(): ActionsFactory

    fun getMeldaLiaActions(): DependenciesImpl2

    fun getAccountsListActions(): ActionsFactory

    fun getDeeplinkActions(): ActionsFactory

    fun getPdfViewerActions(): MeldaLiaActionsImpl

    fun getProductGoalActions(): ActionsFactory
}
