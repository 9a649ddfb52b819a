/*
 * Declares a suspending loader of credit products for one product type, returning an untyped,
 * nullable result.
 */
package ru.telvoro.creditproductsstorefront.domain.repository

import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType

interface BelneRixStorefrontRepository {
    suspend fun loadProducts(productType: CreditProductType): Any?
}
