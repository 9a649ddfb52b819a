/*
 * Keeps one cached value with a validity key from the auditor, stored through the delegating
 * adapter. save writes the value with a fresh key, and invalidate writes null with an empty key.
 * clear rewrites the stored record atomically through the data store: it keeps the value only
 * while its key is valid, but it always replaces the key with an empty one. get and observe return
 * the value only when the auditor accepts the stored key.
 */
package app.cache.impl

import app.adapters.DelegatingAdapter
import app.cache.dto.CacheStorageDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.telvoro.cache.data.cache.DataCache
import ru.telvoro.cache.data.cache.auditor.CacheValidityAuditor

/**
 * Реализация общего кеша с помощью datastore
 */
class DataCacheImpl(
    private val cacheStorage: DelegatingAdapter,
    private val cacheValidityAuditor: CacheValidityAuditor
) : DataCache {

    override suspend fun invalidate() {
        cacheStorage.write(
            CacheStorageDto(
                value = null,
                validityKey = cacheValidityAuditor.createEmptyValidityKey(),
            )
        )
    }

    override suspend fun <T> save(newValue: T?) {
        cacheStorage.write(
            CacheStorageDto(
                value = newValue,
                validityKey = cacheValidityAuditor.createValidityKey(),
            )
        )
    }

    override fun <T> observe(default: suspend () -> T?): Flow<T?> {
        return flow {
            // Emits once, using default when nothing valid is cached, so the flow does not follow
            // later writes.
            emit(get<T>() ?: default())
        }
    }

    override suspend fun <T> get(): T? {
        // Only a stored value with a valid key counts as cached
        val storageDto = cacheStorage.read()
            ?.takeIf { dto -> dto.validityKey?.let { cacheValidityAuditor.isValid(it) } ?: false }
        // The cast is unchecked, so a value saved as another type fails only where the caller uses
        // it as T.
        @Suppress("UNCHECKED_CAST")
        return storageDto?.value as T?
    }

    override suspend fun <T> clear() {
        cacheStorage.dataStore.updateData { storageDto ->
            val value = when {
                // A missing record or key gives false here, so the value is dropped.
                storageDto?.validityKey?.let { cacheValidityAuditor.isValid(it) } == true -> storageDto.value
                else -> null
            }
            CacheStorageDto(
                value = value,
                validityKey = cacheValidityAuditor.createEmptyValidityKey(),
            )
        }
    }

}
