/*
 * Serializable holder pairing a cached value with its validity key; both default to null.
 */
package app.cache.dto

import kotlinx.serialization.Serializable

@Serializable
data class CacheStorageDto<T, K>(
    val value: T? = null,
    val validityKey: K? = null,
)
