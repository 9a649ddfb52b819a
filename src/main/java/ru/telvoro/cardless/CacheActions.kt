/*
 * Single suspend operation that clears a cache; it needs a coroutine.
 */
package ru.telvoro.cardless

interface CacheActions {
    suspend fun clearCache()
}
