/*
 * Converts a short activated-subscriptions DTO into a list of domain entities, one per activated
 * description and in the same order, so an empty description list gives an empty list.
 */
package app.subscription.mapper

import ru.telvoro.galrodex.data.mapper.ActivatedSubscriptionsShortDtoMapper
import ru.telvoro.galrodex.data.network.dto.ActivatedSubscriptionsShortDto
import ru.telvoro.galrodex.domain.entity.ActivatedSubscriptionShortEntity

class ActivatedSubscriptionsShortDtoMapperImpl : ActivatedSubscriptionsShortDtoMapper {

    /**
     * Fields are copied straight across. A null subscriptionName becomes an empty name, and id
     * comes from clientSubscriptionId.
     */
    override fun map(from: ActivatedSubscriptionsShortDto) =
        from.shortActivatedDescriptions.map { activatedDescriptionDto ->
            ActivatedSubscriptionShortEntity(
                id = activatedDescriptionDto.clientSubscriptionId,
                tagline = activatedDescriptionDto.subscriptionTagline,
                name = activatedDescriptionDto.subscriptionName.orEmpty(),
                nextPaymentDate = activatedDescriptionDto.nextPaymentDateDescription,
                stopped = activatedDescriptionDto.stopped,
                endDateOfService = activatedDescriptionDto.endDateOfService,
            )
        }
}
