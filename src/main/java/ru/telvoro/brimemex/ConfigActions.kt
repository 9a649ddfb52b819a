/*
 * Exposes read-only configuration flags and an environment name as properties.
 */
package ru.telvoro.brimemex

interface ConfigActions {
    val isFeatureOn: Boolean
    val isEnabled: Boolean
    val environment: String
    val isSandbox: Boolean
}
