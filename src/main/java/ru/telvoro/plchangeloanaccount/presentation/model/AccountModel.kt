/*
 * Holds one account for display: balance is ready-made text, and iconResId must reference a
 * drawable.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class AccountModel(
    val cba: String,
    val rma: String,
    val name: String,
    val balance: String,
    @DrawableRes val iconResId: Int
)
