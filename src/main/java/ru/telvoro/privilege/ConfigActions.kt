/*
 * Exposes a debug-mode flag and a check for whether premium is active.
 */
package ru.telvoro.privilege

interface ConfigActions {

    val isDebugMode: Boolean

    fun isPremiumActive(): Boolean
}
