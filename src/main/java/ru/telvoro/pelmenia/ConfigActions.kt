/*
 * Declares a single call returning one configuration value as a string.
 */
package ru.telvoro.pelmenia

interface ConfigActions {

    fun getConfigValue(): String
}
