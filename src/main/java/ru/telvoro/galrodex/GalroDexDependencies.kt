/*
 * Dependency provider contract: five getters share the AppFeatureBridge return type and are told
 * apart only by method, while the config and profile getters return their own types.
 */
package ru.telvoro.galrodex

import app.bridge3.AppFeatureBridge
import app.bridge3.ProfileActionsImpl
import app.bridge3.SubscriptionMainAction

interface GalroDexDependencies {
    fun getAnalyticsDependency(): AppFeatureBridge
    fun getNetworkDependency(): AppFeatureBridge
    fun getStorageDependency(): AppFeatureBridge
    fun getNavigationDependency(): AppFeatureBridge
    fun getResourcesDependency(): AppFeatureBridge
    fun getConfigDependency(): ProfileActionsImpl
    fun getProfileDependency(): SubscriptionMainAction
}
