package ru.telvoro.featuretoggle

/**
 * A Toggle with no extra members, checked through FeatureToggleApi.isFeatureEnabled.
 */
interface FeatureToggle : Toggle
