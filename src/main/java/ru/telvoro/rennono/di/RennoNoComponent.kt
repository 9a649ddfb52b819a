/*
 * Internal DI contract exposing the module's RennoNoApi and building a ChooseDeliveryViewModel for
 * a given Card.
 */
package ru.telvoro.rennono.di

import rennono.presentation.ChooseDeliveryViewModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rennono.RennoNoApi

internal interface RennoNoComponent {

    val api: RennoNoApi

    fun createDelivery(
        card: Card
    ): ChooseDeliveryViewModel
}
