/*
 * Reports three independent feature flags as synchronous Boolean checks.
 */
package ru.telvoro.belbevik

interface ConfigurationActions {
    fun isFeatureOneEnabled(): Boolean
    fun isFeatureTwoEnabled(): Boolean
    fun isFeatureThreeEnabled(): Boolean
}
