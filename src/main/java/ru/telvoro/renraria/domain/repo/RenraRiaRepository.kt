/*
 * Contract for loading categories, observing them as a shared list flow, and fetching a single
 * product.
 */
package ru.telvoro.renraria.domain.repo

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.renraria.domain.entity.ProductModelEntity

interface RenraRiaRepository {
    suspend fun loadCategories(): Any?

    fun getCategories(): SharedFlow<List<ProductModelEntity>>

    suspend fun fetchProduct(productId: Double?): Any?
}
