/*
 * Sealed set of view events for a product screen: going back, choosing a product by its name, or
 * proceeding.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface XSellProductsEvent : CoreViewEvent {

    data object OnBackBtnClicked : XSellProductsEvent

    data class OnProductClicked(val name: String) : XSellProductsEvent

    data object OnProceedBtnClicked : XSellProductsEvent
}
