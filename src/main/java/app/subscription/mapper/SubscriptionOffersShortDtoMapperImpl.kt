/*
 * Turns a short subscription-offers DTO into a list of offer entities, one per offer description,
 * in the same order.
 */
package app.subscription.mapper

import ru.telvoro.galrodex.data.mapper.SubscriptionOffersShortDtoEntityMapper
import ru.telvoro.galrodex.data.network.dto.SubscriptionOffersShortDto
import ru.telvoro.galrodex.domain.entity.SubscriptionOfferShortEntity

class SubscriptionOffersShortDtoMapperImpl : SubscriptionOffersShortDtoEntityMapper {

    override fun map(from: SubscriptionOffersShortDto) =
        from.shortOfferDescriptions.map {
            // Every value passes through unchanged, including name, which has no null fallback,
            // and id comes from subscriptionOfferId.
            SubscriptionOfferShortEntity(
                id = it.subscriptionOfferId,
                tagline = it.subscriptionTagline,
                name = it.subscriptionName,
                baseRate = it.baseRateDescription,
                trialRate = it.trialRateDescription,
            )
        }
}
