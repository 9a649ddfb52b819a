/*
 * Exposes two boolean queries: whether a feature is enabled, and whether configuration has
 * finished loading.
 */
package ru.telvoro.securebankmoneyblock

interface ConfigActions {
    fun isFeatureEnabled(): Boolean
    fun isConfigLoaded(): Boolean
}
