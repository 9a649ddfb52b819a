package ru.telvoro.featuretoggle

interface FeatureToggleApi {
    fun isFeatureEnabled(toggle: FeatureToggle): Boolean
}
