/*
 * Gives the feature two FeatureActionsHub instances, one for cache and one for network access.
 */
package ru.telvoro.cymeza

import app.bridge3.FeatureActionsHub

interface CymeZaDependencies {
    fun getCacheDependency(): FeatureActionsHub
    fun getNetworkDependency(): FeatureActionsHub
}
