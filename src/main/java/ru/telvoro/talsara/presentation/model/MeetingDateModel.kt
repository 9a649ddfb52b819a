/*
 * Holds one selectable meeting date: its identifier, weekday index, selection flag and kind.
 */
package ru.telvoro.talsara.presentation.model

data class MeetingDateModel(
    val id: String,
    val weekDayIndex: Int,
    val isSelected: Boolean = false,
    val type: MeetingDateType
)
