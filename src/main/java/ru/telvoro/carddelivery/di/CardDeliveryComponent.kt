/*
 * Exposes the shared objects of the card delivery feature: the router, the API, the delivery state
 * cache and the screen renderer. It also builds the view models for single screens from their
 * arguments.
 */
package ru.telvoro.carddelivery.di

import phone.metadata.ScreenRenderer
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddelivery.CardDeliveryApi
import ru.telvoro.carddelivery.common.domain.repo.DeliveryStateCache
import ru.telvoro.carddelivery.common.presentation.model.TypeOpeningPickAddressScreen
import ru.telvoro.carddelivery.common.presentation.navigation.Router
import app.carddelivery.presentation.ChooseDeliveryViewModel
import app.carddelivery.presentation.PickAddressViewModel

interface CardDeliveryComponent {
    val router: Router
    val cardDeliveryApi: CardDeliveryApi
    val deliveryStateCache: DeliveryStateCache
    val dependencies: ScreenRenderer
    /**
     * The pick address view model is built for one opening mode, and the choose delivery view
     * model for one Card.
     */
    fun createPickAddressComponent(screen: TypeOpeningPickAddressScreen): PickAddressViewModel
    fun createCardComponent(card: Card): ChooseDeliveryViewModel
}
