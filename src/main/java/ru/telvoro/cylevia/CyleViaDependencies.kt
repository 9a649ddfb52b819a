/*
 * Supplies storage, dispatchers and resources, all typed as AppDependencies, plus an analytics
 * tracker typed as DeliveryDeactivationActions.
 */
package ru.telvoro.cylevia

import bridge.AppDependencies
import bridge.DeliveryDeactivationActions

interface CyleViaDependencies {
    fun getStorage(): AppDependencies

    fun getDispatchers(): AppDependencies

    fun getAnalyticsTracker(): DeliveryDeactivationActions

    fun getResources(): AppDependencies
}
