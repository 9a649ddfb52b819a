/*
 * Events for the products screen, with a sealed subgroup for filter events.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products

import ru.telvoro.core.mvvm.CoreViewEvent

interface ProductsEvent: CoreViewEvent {
    sealed interface FilterEvent: ProductsEvent
}
