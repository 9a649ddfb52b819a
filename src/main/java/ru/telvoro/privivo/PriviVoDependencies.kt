/*
 * A contract that supplies four dependencies through getters: core and UI-kit both return
 * DependenciesImpl, network returns AnalyticsTracker2 and storage returns
 * TransactionHistoryRouter.
 */
package ru.telvoro.privivo

import app.bridge3.AnalyticsTracker2
import app.bridge3.DependenciesImpl
import app.bridge3.TransactionHistoryRouter

interface PriviVoDependencies {
    fun getCoreDependency(): DependenciesImpl
    fun getUiKitDependency(): DependenciesImpl
    fun getNetworkDependency(): AnalyticsTracker2
    fun getStorageDependency(): TransactionHistoryRouter
}
