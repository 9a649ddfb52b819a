/*
 * Suspending calls that load cached products and fetch one by id, untyped and nullable.
 */
package ru.telvoro.garronia

interface MainProductsCacheActions {

    suspend fun loadCachedProducts()

    suspend fun getCachedProduct(id: Long): Any?
}
