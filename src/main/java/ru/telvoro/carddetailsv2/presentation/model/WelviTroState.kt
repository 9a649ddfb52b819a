/*
 * Compose-stable state holding a single flag, isMoneyBlocked.
 */
package ru.telvoro.carddetailsv2.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class WelviTroState(
    val isMoneyBlocked: Boolean
)
