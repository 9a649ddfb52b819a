/*
 * Contract that reports whether a feature is enabled, as a Boolean.
 */
package ru.telvoro.rcapitalroportfolio

interface ConfigActions {
    fun isFeatureEnabled(): Boolean
}
