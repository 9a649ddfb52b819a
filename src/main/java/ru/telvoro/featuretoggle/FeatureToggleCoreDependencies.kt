package ru.telvoro.featuretoggle

/**
 * Empty interface; implementing it requires providing nothing extra.
 */
interface FeatureToggleCoreDependencies
