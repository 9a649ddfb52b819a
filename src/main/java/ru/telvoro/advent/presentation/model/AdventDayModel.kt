/*
 * Describes one calendar cell for a Compose screen: either a full day with its links, title, image
 * and shown flag, or an empty placeholder flagged as enabled soon. Both kinds expose the cell's
 * calendar number and whether to show it.
 */
package ru.telvoro.advent.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.advent.infrastructure.LocalizedString

/**
 * Marks every implementation as stable for Compose, so unchanged equal values can skip
 * recomposition.
 */
@Immutable
sealed interface AdventDayModel {
    val numberInCalendar: Int
    val isShowDayNumber: Boolean

    data class FullDayModel(
        val id: Int,
        val currentWeek: Int,
        val currentDay: Int,
        val weekNumber: Int,
        val link: String,
        val storyId: String,
        val title: LocalizedString,
        val imageLink: String,
        val shown: Boolean,
        override val numberInCalendar: Int,
        override val isShowDayNumber: Boolean,
    ) : AdventDayModel

    data class EmptyDayModel(
        val isEnabledSoon: Boolean,
        override val numberInCalendar: Int,
        override val isShowDayNumber: Boolean
    ) : AdventDayModel
}
