/*
 * Internal UI events for the product list: picking a product, pressing the button, or going back.
 */
package ru.telvoro.meldalia.presentation.model.products

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface ProductsEvent: CoreViewEvent  {
    data class ProductClick(val product: ProductsState.Product): ProductsEvent
    data object ButtonClick: ProductsEvent
    data object BackClick: ProductsEvent
}
