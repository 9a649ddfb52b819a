/*
 * Declares suspending data access for promotions, prize activation, customer updates and prize
 * lookup by code; only updateCustomer returns nothing here.
 */
package ru.telvoro.promotions.domain.repo

import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity

interface PromotionsRepository {

    suspend fun getPromotion(promotionId: String): Any?

    suspend fun activatePromotion(promotionId: String, prizeId: String): Any?

    suspend fun updateCustomer(entity: UpdateCustomerRequestEntity)

    suspend fun fetchPrize(code: String): Any?

}
