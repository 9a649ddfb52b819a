/*
 * View events for special offers: refresh, resume, and offer or erid clicks that carry the whole
 * SpecialOfferEntity.
 */
package ru.telvoro.specialoffers.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.specialoffers.domain.entity.SpecialOfferEntity

sealed interface SpecialOffersEvent: CoreViewEvent {
    data object RefreshRequest: SpecialOffersEvent
    data object OnResume: SpecialOffersEvent
    data class OfferClick(val entity: SpecialOfferEntity): SpecialOffersEvent
    data class EridClick(val entity: SpecialOfferEntity): SpecialOffersEvent
}
