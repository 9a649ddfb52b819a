/*
 * Holds three tooltip visibility flags, each false by default, as one immutable Compose state
 * value.
 */
package ru.telvoro.brarera.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class InfoScreenTooltipsModel(
    val dateAndSumTooltipVisible: Boolean = false,
    val installmentBalanceTooltipVisible: Boolean = false,
    val closeInstTooltipVisible: Boolean = false,
)
