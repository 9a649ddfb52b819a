/*
 * Read-only flags for debug mode, configured state and cached-only mode.
 */
package ru.telvoro.configs.domain.interactor

interface ConfigsInteractor {
    val isDebugMode: Boolean
    val isConfigured: Boolean
    val isCachedOnly: Boolean
}
