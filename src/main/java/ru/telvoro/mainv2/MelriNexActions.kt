/*
 * Declares a click and a discounts open by Card, plus a discounts open by Long product id.
 */
package ru.telvoro.mainv2

import ru.telvoro.businessmodel.card.Card

interface MelriNexActions {

    fun onMelriNexClick(card: Card)

    fun openDiscounts(card: Card)

    fun openDiscountsByProductId(productId: Long)
}
