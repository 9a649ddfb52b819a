/*
 * A host supplies four FeatureActionsProvider getters for auth, core, network and flow, and one
 * CapitalQualificationActionsImpl for storage.
 */
package ru.telvoro.valratra

import app.bridge3.CapitalQualificationActionsImpl

import app.bridge3.FeatureActionsProvider

interface ValraTraDependencies {
    fun getAuthApi(): FeatureActionsProvider
    fun getCoreApi(): FeatureActionsProvider
    fun getNetworkApi(): FeatureActionsProvider
    fun getFlowApi(): FeatureActionsProvider
    fun getStorageApi(): CapitalQualificationActionsImpl
}
