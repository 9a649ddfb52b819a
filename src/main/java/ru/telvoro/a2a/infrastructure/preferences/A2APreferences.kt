/*
 * Exposes an enabled flag and a clear operation as one preferences contract.
 */
package ru.telvoro.a2a.infrastructure.preferences

interface A2APreferences {
    val isEnabled: Boolean

    fun clear()
}
