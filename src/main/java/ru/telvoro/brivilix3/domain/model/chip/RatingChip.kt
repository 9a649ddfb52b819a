/*
 * Immutable value for one rating chip, which is predefined and unchecked unless told otherwise.
 */
package ru.telvoro.brivilix3.domain.model.chip

data class RatingChip(
    val index: Int,
    val type: RatingChipType = RatingChipType.PREDEFINED,
    val label: String = "",
    val emptyText: String = "",
    val checked: Boolean = false,
)
