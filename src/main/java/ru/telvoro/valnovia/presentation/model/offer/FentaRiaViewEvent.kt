/*
 * Sealed set of user actions on the offer screen: back, sign, deny, and changes to the page scroll
 * offset.
 */
package ru.telvoro.valnovia.presentation.model.offer

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FentaRiaViewEvent : CoreViewEvent {

    data object BackClicked : FentaRiaViewEvent

    data object SignOfferClick : FentaRiaViewEvent

    data object DenyOfferClick : FentaRiaViewEvent

    data class OfferPageOffsetChange(val positionOffset: Float) : FentaRiaViewEvent
}
