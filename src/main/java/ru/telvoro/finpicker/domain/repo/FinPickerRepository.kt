/*
 * Suspending loads of filters and of products for a ProductsRequestEntity, each returning Any?.
 */
package ru.telvoro.finpicker.domain.repo

import ru.telvoro.finpicker.domain.entity.ProductsRequestEntity

interface FinPickerRepository {
    suspend fun loadFilters(): Any?

    suspend fun loadProducts(request: ProductsRequestEntity): Any?
}
