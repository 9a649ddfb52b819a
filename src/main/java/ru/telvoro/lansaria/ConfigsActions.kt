/*
 * Exposes two parameterless boolean checks, each reporting whether one feature is enabled.
 */
package ru.telvoro.lansaria

interface ConfigsActions {
    fun isFeatureUEnabled(): Boolean
    fun isFeatureVEnabled(): Boolean
}
