/*
 * Suspending data-source contract for storefront products, filters and the product list;
 * fetchFilters and fetchProductList may return null.
 */
package ru.telvoro.rcapitalstorefrontv2.domain.repo

import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersEntity
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductListEntity

interface DordeLiaRepository {
    suspend fun fetchProducts(): List<ProductEntity>

    suspend fun fetchFilters(): FiltersEntity?

    suspend fun fetchProductList(): ProductListEntity?
}
