/*
 * Holds one selectable chip's label and whether it is selected, which defaults to false.
 */
package ru.telvoro.pelbezo.presentation.model

data class FeedbackChipModel(
    val name: String,
    val isSelected: Boolean = false
)
