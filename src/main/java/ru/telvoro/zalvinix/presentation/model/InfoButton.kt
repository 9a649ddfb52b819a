/*
 * Holds one info button: one of four identifiers, a text label and a drawable icon.
 */
package ru.telvoro.zalvinix.presentation.model

import androidx.annotation.DrawableRes

data class InfoButton(
    val id: Id,
    val label: String,
    @DrawableRes val iconResId: Int
) {
    enum class Id {
        ACCOUNT_INFO, KEYS_INFO, HISTORY, AUTO_PAYMENT
    }
}
