package ru.telvoro.featuretoggle

/**
 * Answers whether a feature toggle is enabled and returns an A/B test's String value.
 */
interface FeatureToggleApi {
    fun isFeatureEnabled(toggle: FeatureToggle): Boolean

    fun getAbTestValue(abTest: AbTest): String
}
