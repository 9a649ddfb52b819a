/*
 * Declares suspending product and card-data fetches; both return untyped Any?, which callers must
 * cast.
 */
package ru.telvoro.nornezo.domain.repo

import java.math.BigDecimal

internal interface NorneZoRepository {

    suspend fun fetchProducts(productCodes: ArrayList<*>): Any?

    suspend fun loadCcData(
        productId: String,
        creditLimit: BigDecimal
    ): Any?
}
