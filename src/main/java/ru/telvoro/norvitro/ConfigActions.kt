/*
 * Exposes two boolean queries: a sandbox-mode check and a feature check that takes no arguments.
 */
package ru.telvoro.norvitro

interface ConfigActions {
    fun isSandboxMode(): Boolean
    fun isFeatureEnabled(): Boolean
}
