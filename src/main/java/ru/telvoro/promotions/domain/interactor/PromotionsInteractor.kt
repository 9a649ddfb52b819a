/*
 * Declares the promotion operations callers use: suspending fetch, activation and customer update
 * calls with untyped results, a plain code-saving call and a flow of nullable strings.
 */
package ru.telvoro.promotions.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity

interface PromotionsInteractor {

    suspend fun getPromotion(promotionId: String): Any?

    suspend fun activatePromotion(promotionId: String, prizeId: String): Any?

    suspend fun updateCustomer(entity: UpdateCustomerRequestEntity): Any?

    fun saveCode(promotionId: String, prizeCode: String)

    fun getFlow(): Flow<String?>

}
