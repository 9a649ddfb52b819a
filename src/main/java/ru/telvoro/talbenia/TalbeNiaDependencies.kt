/*
 * Lists the dependencies this module requests from outside: four getters return
 * DependencyProvider, while the router and preferences getters return DisputeAppActions and
 * TransactionHistoryActionsImpl.
 */
package ru.telvoro.talbenia

import app.bridge3.DependencyProvider
import app.bridge3.DisputeAppActions
import app.bridge3.TransactionHistoryActionsImpl

interface TalbeNiaDependencies {
    fun getStringProvider(): DependencyProvider
    fun getImageLoader(): DependencyProvider
    fun getRouterProvider(): DisputeAppActions
    fun getDateFormatter(): DependencyProvider
    fun getPreferences(): TransactionHistoryActionsImpl
    fun getConfigProvider(): DependencyProvider
}
