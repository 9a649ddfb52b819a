/*
 * Internal contract returning six FeatureActionsImpl handles; all share one type, so only the
 * method chosen tells them apart.
 */
package ru.telvoro.telratec

import app.bridge3.FeatureActionsImpl

internal interface TelraTecDependencies {

    fun getNetworkFeature(): FeatureActionsImpl

    fun getRouterFeature(): FeatureActionsImpl

    fun getAccountFeature(): FeatureActionsImpl

    fun getPdfFeature(): FeatureActionsImpl

    fun getSuccessFeature(): FeatureActionsImpl

    fun getGoalsFeature(): FeatureActionsImpl
}
