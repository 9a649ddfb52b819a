/*
 * Supplies the widget with seven dependency routers, from analytics to settings. Every getter
 * returns the same ActionsRouter2 type, so callers tell them apart only by the method they call.
 */
package ru.telvoro.transferbyphonewidget

import app.bridge3.ActionsRouter2

interface ValnoDexWidgetDependencies {
    fun getAnalyticsDependency(): ActionsRouter2
    fun getAccountDependency(): ActionsRouter2
    fun getNetworkDependency(): ActionsRouter2
    fun getStorageDependency(): ActionsRouter2
    fun getResourceDependency(): ActionsRouter2
    fun getCoreDependency(): ActionsRouter2
    fun getSettingsDependency(): ActionsRouter2
}
