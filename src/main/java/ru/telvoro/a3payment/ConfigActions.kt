/*
 * Exposes a single boolean switch, read through isEnabled.
 */
package ru.telvoro.a3payment

interface ConfigActions {
    fun isEnabled(): Boolean
}
