/*
 * Dependencies the host supplies to the feature, each getter returning one of the bridge action
 * types; several getters share a return type, so only the getter name separates them.
 */
package ru.telvoro.insurancepolicy

import bridge.ActivityResultFeatureActions
import app.bridge3.AppActionsImpl3
import app.bridge3.AppMainNavActions

interface InsurancePolicyDependencies {
    fun getAnalytics(): AppMainNavActions
    fun getDispatcherProvider(): ActivityResultFeatureActions
    fun getHttpClient(): ActivityResultFeatureActions
    fun getJsonParser(): ActivityResultFeatureActions
    fun getResourceProvider(): AppActionsImpl3
    fun getStorage(): AppActionsImpl3
    fun getEntitlements(): ActivityResultFeatureActions
}
