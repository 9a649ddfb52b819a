/*
 * Exposes three read-only boolean flags for the implementer to supply.
 */
package ru.telvoro.zalsavan

interface ConfigActions {
    val isSbpEnabled: Boolean
    val isDebugMode: Boolean
    val isSberPayEnabled: Boolean
}
