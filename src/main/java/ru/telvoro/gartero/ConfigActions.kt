/*
 * Declares one check that reports whether the broker is enabled in configuration.
 */
package ru.telvoro.gartero

interface ConfigActions {
    fun isBrokerEnabled(): Boolean
}
