/*
 * Declares a single boolean query, isEnabled, taking no arguments.
 */
package ru.telvoro.syridor

interface ConfigActions {
    fun isEnabled(): Boolean
}
