/*
 * Holds one cancellation reason option and whether it is currently selected.
 */
package ru.telvoro.talsara.presentation.model

data class CancelMeetingReasonModel(
    val id: Int,
    val text: String,
    val isSelected: Boolean
)
