package ru.telvoro.featuretoggle

/**
 * Exposes one build-configuration value, the global navigator, as an Int.
 */
interface BuildConfigActions {

    fun getGlobalNavigator(): Int
}
