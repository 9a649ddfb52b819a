/*
 * Two view events for the cross-sell screen: going back, or picking a product.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.DorriVanItemModel

sealed interface ApplicationStatusXSellEvent : CoreViewEvent {

    data object BackClicked : ApplicationStatusXSellEvent

    /**
     * Passes the product's details object itself, not an id.
     */
    data class ProductClicked(val product: DorriVanItemModel.ProductDetailsData) :
        ApplicationStatusXSellEvent
}
