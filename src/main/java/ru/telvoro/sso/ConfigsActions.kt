/*
 * Reports debug configuration, the config URL and one global feature flag.
 */
package ru.telvoro.sso

interface ConfigsActions {
    fun isDebugConfig(): Boolean
    fun getConfigUrl(): String
    fun isFeatureEnabled(): Boolean
}
