/*
 * Immutable UI model that pairs a displayable meeting date and its time slots with the underlying
 * LocalDate and a nullable paperless flag.
 */
package ru.telvoro.talsara.presentation.model

import androidx.compose.runtime.Immutable
import java.time.LocalDate

@Immutable
data class DeliverySlotModel(
    val date: MeetingDateModel,
    val timeSlots: List<MeetingTimeModel>,
    val paperlessFlow: Boolean?,
    val rawDate: LocalDate
)
