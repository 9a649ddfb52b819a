/*
 * Declares seven suspend operations on products, product details by Long id, offers and a
 * reference, each returning Unit.
 */
package ru.telvoro.products.domain.interactor

import ru.telvoro.products.domain.entity.ReferenceEntity

interface ProductsInteractor {
    suspend fun getProducts()

    suspend fun getProductDetails(id: Long)

    suspend fun saveReference(reference: ReferenceEntity)

    suspend fun getProductOffers()

    suspend fun updateProducts()

    suspend fun deleteReference()

    suspend fun getCachedProducts()
}
