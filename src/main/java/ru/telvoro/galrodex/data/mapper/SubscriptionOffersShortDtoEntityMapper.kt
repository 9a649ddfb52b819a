/*
 * Binds CoreMapper's two type parameters so the short subscription-offers DTO maps to a list of
 * short offer entities.
 */
package ru.telvoro.galrodex.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galrodex.data.network.dto.SubscriptionOffersShortDto
import ru.telvoro.galrodex.domain.entity.SubscriptionOfferShortEntity

interface SubscriptionOffersShortDtoEntityMapper :
    CoreMapper<SubscriptionOffersShortDto, List<SubscriptionOfferShortEntity>>
