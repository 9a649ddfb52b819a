/*
 * Caches items of type T that can be observed by predicate, read, saved and cleared through
 * suspending calls.
 */
package ru.telvoro.cache.data.cache

import kotlinx.coroutines.flow.Flow

interface DataCache<T : Any> {

    fun observe(query: (T) -> Boolean): Flow<List<T>>

    suspend fun getAll(): List<T>

    suspend fun get(): T?

    suspend fun save(item: T)

    suspend fun clear()
}
