/*
 * Describes one condition row: a drawable icon, an optional description, a title, clickability and
 * a type that defaults to UNKNOWN.
 */
package ru.telvoro.syridor.presentation.model

import androidx.annotation.DrawableRes

data class Condition(
    @DrawableRes
    val icon: Int,
    val description: String?,
    val title: String,
    val isClickable: Boolean,
    val itemType: ItemType = ItemType.UNKNOWN
) {
    enum class ItemType {
        AMOUNT, TERM, PAYMENT, RATE, EFFECTIVE_RATE, DOCUMENTS, UNKNOWN
    }
}
