/*
 * Internal set of dependencies for the feature that exposes the public API, the router, analytics
 * and view models. The search-address view model comes from a function that takes the opening
 * type, while the others are read as properties.
 */
package ru.telvoro.carddeliveryv2.di

import app.analytics14.CardDeliveryAnalytics
import app.carddelivery.mapping2.DeliveryMethodFilterViewModel
import app.carddelivery.mapping2.PointSelectionViewModel
import app.carddelivery.mapping2.SearchAddressViewModel
import ru.telvoro.carddeliveryv2.CardDeliveryApi
import ru.telvoro.carddeliveryv2.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.carddeliveryv2.presentation.navigation.Router

internal interface CardDeliveryComponent {
    val cardDeliveryApi: CardDeliveryApi
    val router: Router
    fun createSearchAddressScreen(openingScreenType: TypeOpeningSearchAddressScreen): SearchAddressViewModel
    val viewModelStore : DeliveryMethodFilterViewModel
    val deliveryFeature: CardDeliveryAnalytics
    val flowProvider: PointSelectionViewModel
}
