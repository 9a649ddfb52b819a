/*
 * Term model for the realty type question. It builds the answer list at construction and marks
 * exactly one entry as checked. The list depends on whether the user is an employee.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

/**
 * The selected option must be in the built list. If a non-employee is given SECONDARY_BUILDING,
 * checkOptionBy throws IllegalArgumentException during construction.
 */
class EstateTypeTermSelectionModel(selectedOption: MortgageTermSelectionOption = MortgageTermSelectionOption.FLAT, isEmployee: Boolean) : MortgageTermSelectionModel() {

    override val type: MortgageTermType = MortgageTermType.REALTY_TYPE

    /**
     * Computed once at construction. Changing the selection means creating a new instance with a
     * different selectedOption.
     */
    override val items: List<MortgageTermSelectionOptionModel> =
        getOptionItems(isEmployee).checkOptionBy(selectedOption)

    @StringRes
    override val continueButtonTitleResId = SybeZaStringIds.sybeza_term_selection_btn_continue_title

    private fun getOptionItems(isEmployee: Boolean): List<MortgageTermSelectionOptionModel> {
        return buildList {
            add(MortgageTermSelectionOptionModel(MortgageTermSelectionOption.FLAT))
            add(MortgageTermSelectionOptionModel(MortgageTermSelectionOption.APARTMENT))
            // For an employee the list is FLAT, APARTMENT, SECONDARY_BUILDING (indices 0 to 2).
            // Otherwise it has only the first two.
            if (isEmployee) {
                add(MortgageTermSelectionOptionModel(MortgageTermSelectionOption.SECONDARY_BUILDING))
            }
        }
    }
}
