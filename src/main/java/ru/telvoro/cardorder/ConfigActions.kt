/*
 * Reports whether a configuration flag is on; the caller passes no flag name.
 */
package ru.telvoro.cardorder

interface ConfigActions {
    fun isConfigFlagEnabled(): Boolean
}
