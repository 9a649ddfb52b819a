/*
 * Contract supplying the feature's dependencies. The router, storage and navigation getters all
 * return the same FeatureActionsHub type, so they cannot be told apart by type alone.
 */
package ru.telvoro.lorbevo

import app.bridge3.FeatureActionsHub
import app.bridge3.InsuranceUiActionsImpl
import app.bridge3.MainAppActions

interface LorbeVoDependencies {
    fun provideRouter(): FeatureActionsHub
    fun provideStorage(): FeatureActionsHub
    fun provideNavigation(): FeatureActionsHub
    fun provideAnalytics(): MainAppActions
    fun provideFeatureFlags(): InsuranceUiActionsImpl
}
