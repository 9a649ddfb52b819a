/*
 * Holds the display values for one free-premium condition: progress as a Float, both sums as text,
 * an icon drawable resource, a done flag and nullable details.
 */
package ru.telvoro.premiumcommon.presentation.model

import androidx.annotation.DrawableRes
import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionDetailsEntity

data class FreePremiumConditionModel(
    val description: String,
    val subDescription: String,
    val progress: Float,
    val currentSum: String,
    val totalSum: String,
    @DrawableRes val iconRes: Int,
    val isDone: Boolean,
    val details: FreePremiumConditionDetailsEntity?
)
