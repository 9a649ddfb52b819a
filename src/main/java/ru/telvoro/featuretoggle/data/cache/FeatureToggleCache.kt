package ru.telvoro.featuretoggle.data.cache

import ru.telvoro.featuretoggle.FeatureToggle

/**
 * Saves toggles from a raw map and answers whether one feature is enabled.
 */
interface FeatureToggleCache {
    fun clear()
    fun saveAll(toggles: Map<String, Any>)
    fun isEnabled(feature: FeatureToggle): Boolean
}
