/*
 * Immutable pair of display strings for one chip: weekday and date.
 */
package ru.telvoro.synonia.presentation.model

data class IntervalChipModel(
    val dayOfWeek: String,
    val date: String
)
