/*
 * Immutable value pairing a time slot's id and name with a selection flag.
 */
package ru.telvoro.alledex.presentation.model

data class TimeSlotModel(val id: Int, val isSelected: Boolean, val name: String)
