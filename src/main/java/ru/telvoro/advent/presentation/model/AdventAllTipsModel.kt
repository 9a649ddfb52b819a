/*
 * Immutable Compose model for the all-tips screen, carrying localized title texts, the week count,
 * the current week and day, and per-week tips in a StableList.
 */
package ru.telvoro.advent.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.advent.infrastructure.LocalizedString
import collections.StableList

@Immutable
data class AdventAllTipsModel(
    val title: LocalizedString,
    val subtitle: LocalizedString,
    val weekCount: Int,
    val currentWeekNumber: Int,
    val currentAdventDay: Int,
    val weeks: StableList<WeekTips>
)
