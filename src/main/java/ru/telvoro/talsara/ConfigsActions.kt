/*
 * Declares four boolean checks for SSO, offline mode, Smart ID and a feature.
 */
package ru.telvoro.talsara

interface ConfigsActions {
    fun isSsoEnabled(): Boolean
    fun isOfflineModeEnabled(): Boolean
    fun isSmartIdEnabled(): Boolean
    fun isFeatureEnabled(): Boolean
}
