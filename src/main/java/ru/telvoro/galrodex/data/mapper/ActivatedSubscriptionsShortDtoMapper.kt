/*
 * Binds CoreMapper's two type parameters so the short activated-subscriptions DTO maps to a list
 * of short activated-subscription entities.
 */
package ru.telvoro.galrodex.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galrodex.data.network.dto.ActivatedSubscriptionsShortDto
import ru.telvoro.galrodex.domain.entity.ActivatedSubscriptionShortEntity

interface ActivatedSubscriptionsShortDtoMapper :
    CoreMapper<ActivatedSubscriptionsShortDto, List<ActivatedSubscriptionShortEntity>>
