/*
 * Bundles an integer balance, its float progress and two display texts into one value that Compose
 * treats as immutable.
 */
package ru.telvoro.qualelix.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class MainInfoBalanceModel(
    val balance: Int,
    val progress: Float,
    val balanceTotalText: String,
    val balanceTariffText: String
)
