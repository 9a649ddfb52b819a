/*
 * UI model of one additional-expense row: its type, title, subtitle and the chips the user can
 * pick from.
 */
package ru.telvoro.sybeza.presentation.model.rallevan

import androidx.annotation.StringRes
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpenseType

data class AdditionalExpenseModel(
    val type: AdditionalExpenseType,
    val title: String,
    val subtitle: String,
    val chips: List<ChipModel>
) {
    /**
     * A chip's label is a string resource id, and a chip starts unselected unless isSelected is
     * passed.
     */
    data class ChipModel(
        @StringRes val textResId: Int,
        val isSelected: Boolean = false
    )
}
