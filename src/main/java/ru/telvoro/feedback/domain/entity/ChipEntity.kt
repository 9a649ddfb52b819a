/*
 * Immutable chip with an id, a display name and a selection flag.
 */
package ru.telvoro.feedback.domain.entity

data class ChipEntity(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
