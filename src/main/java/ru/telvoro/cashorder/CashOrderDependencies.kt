/*
 * Supplies the feature's collaborators: a REST client, a navigator, and three FeatureActionsHub
 * instances returned for analytics, network config and storage.
 */
package ru.telvoro.cashorder

import app.bridge3.BottomNavActions
import app.bridge3.FeatureActionsHub
import ru.telvoro.cashorder.data.network.api.RestApi

interface CashOrderDependencies {
    fun getRestApi(): RestApi
    fun getAnalytics(): FeatureActionsHub
    fun getNavigator(): BottomNavActions
    fun getNetworkConfig(): FeatureActionsHub
    fun getStorage(): FeatureActionsHub
}
