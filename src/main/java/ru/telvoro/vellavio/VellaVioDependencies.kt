/*
 * Lists four features this module needs, each supplied as an AppFeatureBridge.
 */
package ru.telvoro.vellavio

import app.bridge3.AppFeatureBridge

interface VellaVioDependencies {

    fun getAnalyticsFeature(): AppFeatureBridge

    fun getNetworkFeature(): AppFeatureBridge

    fun getSubscriptionFeature(): AppFeatureBridge

    fun getNavigationFeature(): AppFeatureBridge
}
