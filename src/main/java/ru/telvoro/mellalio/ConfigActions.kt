/*
 * Reports a single on/off flag through isEnabled, which takes no arguments.
 */
package ru.telvoro.mellalio

interface ConfigActions {
    fun isEnabled(): Boolean
}
