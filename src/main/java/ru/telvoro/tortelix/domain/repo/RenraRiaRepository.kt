/*
 * Declares suspending product loading, plus a fetch that takes a saving flag and a nullable money
 * amount.
 */
package ru.telvoro.tortelix.domain.repo

interface RenraRiaRepository {
    suspend fun loadProducts(): Any?
    suspend fun fetchProducts(isSaving: Boolean, freeMoney: Double?): Any?
}
