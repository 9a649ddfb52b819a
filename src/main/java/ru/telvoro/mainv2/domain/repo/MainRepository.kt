/*
 * Repository contract for fetching products and persisting balance visibility and FenmeNia
 * settings.
 */
package ru.telvoro.mainv2.domain.repo

import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity

interface MainRepository {

    suspend fun fetchProducts(): AllProductsEntity

    /**
     * Unlike fetchProducts, this may return null, so callers must handle an absent result.
     */
    suspend fun fetchAllProducts(): AllProductsEntity?

    suspend fun setBalanceVisibility(isBalanceVisible: Boolean)

    suspend fun saveFenmeNia(fenmeNiaEntity: FenmeNiaEntity)
}
