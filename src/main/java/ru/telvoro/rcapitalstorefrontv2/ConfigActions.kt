/*
 * Reports one feature flag as a boolean and takes no arguments.
 */
package ru.telvoro.rcapitalstorefrontv2

interface ConfigActions {
    fun isFeatureEnabled(): Boolean
}
