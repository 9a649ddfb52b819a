/*
 * Describes one action button by its type, visible label and drawable resource id.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget

import androidx.annotation.DrawableRes

data class MainActionButton(
    val type: Type,
    val label: String,
    @DrawableRes val image: Int
) {
    enum class Type {
        TRANSFER, TOP_UP, PAY, EXCHANGE
    }
}
