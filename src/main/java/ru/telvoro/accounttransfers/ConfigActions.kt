/*
 * A single no-argument boolean query that reports whether a feature is enabled.
 */
package ru.telvoro.accounttransfers

interface ConfigActions {

    fun isFeatureEnabled(): Boolean
}
