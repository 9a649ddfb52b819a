/*
 * Exposes a card-order API and a router, and creates two view models: a showcase one from three
 * string identifiers and a flow one from an order entity.
 */
package ru.telvoro.cardorder.di

import app.presentation.CardShowcaseViewModel
import cardorder.presentation.CardOrderViewModel
import ru.telvoro.cardorder.CardOrderApi
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.cardorder.presentation.navigation.Router

interface CardOrderComponent {

    fun getCardOrderApi(): CardOrderApi

    val router: Router

    fun createFeature(
        cardOrderId: String,
        productId: String,
        processType: String
    ): CardShowcaseViewModel

    fun createFlow(entity: CardOrderEntity): CardOrderViewModel
}
