/*
 * Holds one header action button: its identifier, text label and drawable image resource.
 */
package ru.telvoro.zalvinix.presentation.model

import androidx.annotation.DrawableRes

data class HeaderActionButton(
    val id: Id,
    val label: String,
    @DrawableRes val image: Int
) {
    enum class Id {
        TRANSFER, TOP_UP, PAY
    }
}
