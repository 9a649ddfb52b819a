/*
 * Turns the header of the first benefit item of the first subscription offer into a retention
 * entity. It returns null whenever the offer, its details or an item is missing.
 */
package retention

import ru.telvoro.sydetia.data.network.api.RestApi
import ru.telvoro.sydetia.domain.entity.RetentionSubscriptionInfoEntity
import ru.telvoro.sydetia.domain.repo.RetentionRepository

internal class RetentionRepositoryImpl(
    private val api: RestApi,
) : RetentionRepository {

    override suspend fun getRetentionOffers(): RetentionSubscriptionInfoEntity? {
        val offersFirst = api.getSubscriptionOffersEntity()?.subscriptionOffers?.firstOrNull()
        // The details request runs only when an offer exists.
        val details = offersFirst?.let { api.getSubscriptionBenefitsDetailsEntity(it.subscriptionOfferId) }
        return details?.items?.firstOrNull()?.let { RetentionSubscriptionInfoEntity(it.header) }
    }

    override suspend fun saveRetentionDecision() =
        api.getCashbackInfoEntity()
}
