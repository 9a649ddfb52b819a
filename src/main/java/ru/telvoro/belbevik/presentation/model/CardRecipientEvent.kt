/*
 * Events from the card recipient screen: back, next and link clicks carrying a selected index, and
 * an order request carrying a delivery point.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CardRecipientEvent : CoreViewEvent {

    data object BackClicked : CardRecipientEvent()

    /**
     * Has the same shape as LinkClicked, so handlers must tell them apart by type, not by field.
     */
    data class NextClicked(val selected: Int) : CardRecipientEvent()

    data class LinkClicked(val selected: Int) : CardRecipientEvent()

    data class OrderCard(
        val point: CardDeliveryPoint,
    ) : CardRecipientEvent()

}
