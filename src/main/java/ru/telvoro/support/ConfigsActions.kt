/*
 * Declares a single call that returns a configuration value as a string.
 */
package ru.telvoro.support

interface ConfigsActions {
    fun getConfigValue(): String
}
