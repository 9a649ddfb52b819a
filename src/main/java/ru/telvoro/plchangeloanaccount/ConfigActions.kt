/*
 * Reports as a plain boolean whether one feature is enabled.
 */
package ru.telvoro.plchangeloanaccount

interface ConfigActions {

    fun isFeatureEnabled(): Boolean

}
