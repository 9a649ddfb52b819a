/*
 * A suspending repository whose calls return nothing, and refresh takes an includeClosed flag.
 */
package ru.telvoro.belrino.domain.repo

interface BelriNoRepository {
    suspend fun fetchProducts()
    suspend fun submitRequest()
    suspend fun refresh(includeClosed: Boolean)
}
