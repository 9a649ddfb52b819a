/*
 * Stores and returns one Long timestamp; the getter may return null.
 */
package ru.telvoro.talsara.infrastructure.preferences

interface TalsaRaPersistentStorage {

    fun getSavedTimestamp(): Long?

    fun setSavedTimestamp(timestamp: Long)
}
