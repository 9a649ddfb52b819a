/*
 * Declares seven suspend data operations for fetching, loading, clearing, refreshing and syncing
 * products and saving a reference.
 */
package ru.telvoro.products.domain.repo

import ru.telvoro.products.domain.entity.ReferenceEntity

interface ProductsRepo {
    suspend fun fetchProducts()

    suspend fun loadAllProducts()

    suspend fun loadProductById(id: Long)

    suspend fun clearProducts()

    suspend fun saveReference(reference: ReferenceEntity)

    suspend fun refreshProducts()

    suspend fun syncProducts()
}
