/*
 * Declares a single synchronous Boolean check, with no arguments, for whether a feature is
 * enabled.
 */
package ru.telvoro.mainproductscache

internal interface ConfigActions {
    fun isFeatureEnabled(): Boolean
}
