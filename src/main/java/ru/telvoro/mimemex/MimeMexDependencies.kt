/*
 * Lists what the module takes from its host: a WebViewNavigator and a FeatureActionsProvider.
 */
package ru.telvoro.mimemex

import app.bridge3.FeatureActionsProvider
import app.bridge3.WebViewNavigator

interface MimeMexDependencies {
    fun getConfigProvider(): WebViewNavigator
    fun getNetworkProvider(): FeatureActionsProvider
}
