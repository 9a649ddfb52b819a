/*
 * Dependency getters the feature takes from its host: four of them return FeatureActionsHub3, and
 * getDispatchers returns ChatActionsImpl.
 */
package ru.telvoro.selfemployed

import app.bridge3.ChatActionsImpl
import app.bridge3.FeatureActionsHub3

interface SelfEmployedDependencies {

    fun getNavigator(): FeatureActionsHub3
    fun getResourceProvider(): FeatureActionsHub3
    fun getAnalytics(): FeatureActionsHub3
    fun getNetworkProvider(): FeatureActionsHub3
    fun getDispatchers(): ChatActionsImpl
}
