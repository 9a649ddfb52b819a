/*
 * Closed set of three delivery interval change outcomes, so a when over them needs no else branch.
 */
package ru.telvoro.talsara.domain.entity

sealed interface ChangeDeliveryIntervalResultEntity {
    data object CompletedWithSuccess : ChangeDeliveryIntervalResultEntity
    data object UnableToOfferThisTimeSlot : ChangeDeliveryIntervalResultEntity
    data object UnableToOfferChangingDeliveryTime : ChangeDeliveryIntervalResultEntity
}
