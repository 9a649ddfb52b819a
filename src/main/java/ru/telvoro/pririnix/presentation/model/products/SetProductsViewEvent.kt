/*
 * Defines, as one sealed CoreViewEvent hierarchy, the events this products screen raises.
 * ClickProduct is the only event that carries data, namely the tapped ProductModel.
 */
package ru.telvoro.pririnix.presentation.model.products

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SetProductsViewEvent : CoreViewEvent {
    data object Resumed : SetProductsViewEvent
    data class ClickProduct(val model: ProductModel) : SetProductsViewEvent
    data object DoneClick : SetProductsViewEvent
    data object BackClick : SetProductsViewEvent
    data object RetryClick : SetProductsViewEvent
    data object OpenNewProductClick : SetProductsViewEvent
}
