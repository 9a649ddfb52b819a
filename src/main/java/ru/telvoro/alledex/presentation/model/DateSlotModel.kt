/*
 * Holds one date with its display titles, selection flag and its list of time slots.
 */
package ru.telvoro.alledex.presentation.model

import java.time.LocalDate

data class DateSlotModel(
    val date: LocalDate,
    val dateTitle: String,
    val dateSubTitle: String,
    val isSelected: Boolean,
    val timeSlotList: List<TimeSlotModel>,
)
