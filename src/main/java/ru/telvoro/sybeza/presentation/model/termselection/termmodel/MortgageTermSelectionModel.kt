/*
 * Base class shared by all term-selection questions. Subclasses supply the question type and the
 * option list. They may override the button title, the tips and the enabled flag. The helpers look
 * up options by position or by checked state, and throw when the list breaks their expectations.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

abstract class MortgageTermSelectionModel {
    abstract val type: MortgageTermType
    abstract val items: List<MortgageTermSelectionOptionModel>

    @StringRes
    open val continueButtonTitleResId = SybeZaStringIds.sybeza_term_selection_btn_continue_title

    @StringRes
    open val errorTipResId: Int? = null

    @StringRes
    open val infoTipResId: Int? = null

    /**
     * Open defaults mean no tips and an enabled button unless a subclass overrides them.
     */
    open val continueButtonEnabled: Boolean = true

    /**
     * Maps a UI position back to an option. An index outside the list throws
     * IllegalArgumentException; an empty list rejects every index.
     */
    fun getOptionByIndex(index: Int): MortgageTermSelectionOption {
        if (index !in 0..items.lastIndex) {
            throw IllegalArgumentException("Can't get $index item of ${items.size}")
        }
        return items[index].type
    }

    /**
     * Throws IllegalArgumentException from requireNotNull when no item is checked.
     */
    fun getCheckedOption(): MortgageTermSelectionOptionModel =
        requireNotNull(items.find { it.isChecked })

    fun getCheckedOptionIndex(): Int =
        items.indexOfFirst { it.isChecked }
            .let { index ->
                index
                    .apply {
                        // indexOfFirst returns -1 when nothing is checked, and that case fails
                        // here with IllegalArgumentException naming the question type.
                        require(this > -1) { "No checked option for ${type.name} model, required index = $this" }
                    }
            }
}
