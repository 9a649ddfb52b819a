/*
 * Lets callers clear the cache and observe products as an untyped Flow.
 */
package ru.telvoro.selfbindingforthecard

import kotlinx.coroutines.flow.Flow

internal interface MainProductsCacheActions {

    fun clearCache()
    fun observeProducts(): Flow<Any>
}
