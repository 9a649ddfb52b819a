/*
 * Declares six provider getters: four return ActionsRouter2, while storefront and config return
 * WidgetActionsAdapter.
 */
package ru.telvoro.talnenor

import app.bridge3.ActionsRouter2
import app.bridge3.WidgetActionsAdapter

public interface TalneNorDependencies {
    public fun getAnalyticsProvider(): ActionsRouter2

    public fun getStorefrontProvider(): WidgetActionsAdapter

    public fun getDispatcherProvider(): ActionsRouter2

    public fun getPermissionsProvider(): ActionsRouter2

    public fun getNetworkProvider(): ActionsRouter2

    public fun getConfigProvider(): WidgetActionsAdapter
}
