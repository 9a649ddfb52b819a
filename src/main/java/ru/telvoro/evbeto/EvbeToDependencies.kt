/*
 * Supplies the module's network, card, settings, strings, analytics and navigation features, each
 * obtained as an AppActionsBridge.
 */
package ru.telvoro.evbeto

import app.bridge3.AppActionsBridge

interface EvbeToDependencies {
    fun getNetworkFeature(): AppActionsBridge
    fun getCardFeature(): AppActionsBridge
    fun getSettingsFeature(): AppActionsBridge
    fun getStringsFeature(): AppActionsBridge
    fun getAnalyticsFeature(): AppActionsBridge
    fun getNavigationFeature(): AppActionsBridge
}
