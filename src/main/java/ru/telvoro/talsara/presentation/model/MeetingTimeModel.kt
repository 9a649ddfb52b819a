/*
 * Holds one selectable meeting time slot as from/to strings plus a selection flag.
 */
package ru.telvoro.talsara.presentation.model

data class MeetingTimeModel(
    val id: String,
    val timeFrom: String,
    val timeTo: String,
    val isSelected: Boolean = false
)
