package ru.telvoro.velvitia.domain.interactor

import flow.ProductsFlow

/**
 * loadProducts returns Any?, so callers cannot rely on a result type.
 */
interface BeltaTixInteractor {
    fun getProductsState(): ProductsFlow
    suspend fun loadProducts(): Any?
}
