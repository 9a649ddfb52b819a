/*
 * Declares suspend lookups of product details and terms by product id.
 */
package ru.telvoro.telratec.domain.repo

interface OpenSavingsProductDetailsRepository {
    suspend fun fetchProductDetails(productId: Long): Any

    suspend fun fetchProductTerms(productId: Long): Any
}
