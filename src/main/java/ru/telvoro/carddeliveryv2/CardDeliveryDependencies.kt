/*
 * Declares the objects the card delivery feature gets from outside as read-only properties; seven
 * of the eight are typed CardDeliveryActionsImpl and analytics is typed DadataActionsImpl.
 */
package ru.telvoro.carddeliveryv2

import app.bridge3.CardDeliveryActionsImpl
import app.bridge3.DadataActionsImpl

interface CardDeliveryDependencies {
    val analytics: DadataActionsImpl
    val cardRepository: CardDeliveryActionsImpl
    val dadataRepository: CardDeliveryActionsImpl
    val configRepository: CardDeliveryActionsImpl
    val locationRepository: CardDeliveryActionsImpl
    val stringProvider: CardDeliveryActionsImpl
    val routerProvider: CardDeliveryActionsImpl
    val deliveryRepository: CardDeliveryActionsImpl
}
