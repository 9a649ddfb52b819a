/*
 * Holds one promo condition row: a drawable resource icon with its text.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import androidx.annotation.DrawableRes

data class ThirdPersonPromoConditionModel(
    @DrawableRes val iconRes: Int,
    val description: String,
)
