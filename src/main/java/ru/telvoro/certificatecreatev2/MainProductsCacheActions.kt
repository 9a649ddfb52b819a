/*
 * Loads or refreshes products through suspend calls returning untyped, nullable results.
 */
package ru.telvoro.certificatecreatev2

interface MainProductsCacheActions {
    suspend fun loadProducts(): Any?
    suspend fun refreshProducts(): Any?
}
