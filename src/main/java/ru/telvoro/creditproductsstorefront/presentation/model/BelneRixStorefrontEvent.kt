/*
 * Defines storefront view events; the only one, a product tap, carries the tapped product's
 * display model.
 */
package ru.telvoro.creditproductsstorefront.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BelneRixStorefrontEvent : CoreViewEvent {
    data class ProductClicked(val product: CreditProductModel) : BelneRixStorefrontEvent
}
