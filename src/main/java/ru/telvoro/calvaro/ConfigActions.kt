/*
 * Declares two argument-free Boolean checks, one for availability and one for enablement.
 */
package ru.telvoro.calvaro

interface ConfigActions {
    fun isFeatureAvailable(): Boolean
    fun isFeatureEnabled(): Boolean
}
