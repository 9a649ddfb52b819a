/*
 * Pairs a PeriodType with a selected flag, marked immutable for Compose.
 */
package ru.telvoro.teldara.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class PeriodModel(
    val selected: Boolean,
    val periodType: PeriodType,
)
