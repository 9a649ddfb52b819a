/*
 * Contract exposing one read-only flag that tells whether a feature is enabled.
 */
package ru.telvoro.zennelio

interface ConfigActions {

    val isFeatureEnabled: Boolean
}
