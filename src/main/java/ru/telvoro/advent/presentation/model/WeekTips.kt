/*
 * Wraps a list of advent day models in a class marked immutable for Compose.
 */
package ru.telvoro.advent.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class WeekTips(
    val days: List<AdventDayModel>
)
