/*
 * Implements PromotionsRepository as a thin pass-through to the promotions RestApi, returning API
 * results unchanged. The repository names differ from the API names they call: getPromotion uses
 * getActionValidation, activatePromotion uses getActionPrize, and fetchPrize uses
 * getActionProgress.
 */
package app.promotions.repo

import ru.telvoro.promotions.data.network.api.RestApi
import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity
import ru.telvoro.promotions.domain.repo.PromotionsRepository

class PromotionsRepositoryImpl(
    private val api: RestApi,
) : PromotionsRepository {

    override suspend fun getPromotion(promotionId: String) =
        api.getActionValidation(promotionId)

    override suspend fun activatePromotion(promotionId: String, code: String) =
        api.getActionPrize(promotionId, code)

    override suspend fun fetchPrize(promotionId: String) =
        api.getActionProgress(promotionId)

    /**
     * Declared with a block body, so whatever updateCustomer returns is discarded and callers get
     * Unit.
     */
    override suspend fun updateCustomer(entity: UpdateCustomerRequestEntity) {
        api.updateCustomer(entity)
    }

}
