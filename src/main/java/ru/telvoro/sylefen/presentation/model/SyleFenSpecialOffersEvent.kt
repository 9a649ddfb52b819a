/*
 * Events for the special offers screen: one carries a product list, and the other is a single
 * object with no data.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sylefen.domain.entity.SyleFenProducts

sealed class SyleFenSpecialOffersEvent : CoreViewEvent {

    data class DefaultSpecialOffers(
        val listSyleFenProducts: List<SyleFenProducts>
    ) : SyleFenSpecialOffersEvent()

    object OneClickSpecialOffers : SyleFenSpecialOffersEvent()
}
