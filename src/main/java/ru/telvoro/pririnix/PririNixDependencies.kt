/*
 * Declares ten getters that hand the module its collaborators, each typed by a concrete bridge
 * class.
 */
package ru.telvoro.pririnix

import app.bridge3.MeldaLiaActionsImpl2
import app.bridge3.ConfigActionsAdapter
import app.bridge3.MultiScreenActions
import app.bridge3.CylaFenActionsImpl
import app.bridge3.SavingsGoalAppActions

interface PririNixDependencies {
    /**
     * Six getters, starting here, return MultiScreenActions, so a caller selects among them by
     * getter rather than by type.
     */
    fun getStorageDependency(): MultiScreenActions
    fun getUserDependency(): CylaFenActionsImpl
    fun getCoreDependency(): MultiScreenActions
    fun getNavigationDependency(): MultiScreenActions
    fun getAnalyticsDependency(): SavingsGoalAppActions
    fun getAccountDependency(): MeldaLiaActionsImpl2
    fun getNetworkDependency(): MultiScreenActions
    fun getLoggerDependency(): MultiScreenActions
    fun getResourceDependency(): ConfigActionsAdapter
    fun getConfigDependency(): MultiScreenActions
}
