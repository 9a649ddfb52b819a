/*
 * Models the refinancing loan purpose step: it offers FLAT, APARTMENT and TOWNHOUSE in that order,
 * checks selectedOption (FLAT by default) via checkOptionBy, and shows the regular continue title
 * whatever is checked.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

internal class RefinancingLoanPurposeTermSelectionModel(
    selectedOption: MortgageTermSelectionOption = MortgageTermSelectionOption.FLAT
) : MortgageTermSelectionModel() {

    override val type: MortgageTermType = MortgageTermType.REFINANCING_LOAN_PURPOSE

    override val items: List<MortgageTermSelectionOptionModel> = getOptionItems()
        .checkOptionBy(option = selectedOption)

    override val continueButtonTitleResId: Int
        get() = SybeZaStringIds.sybeza_term_selection_btn_continue_title

    /**
     * Runs once, from the items initializer. Compared with the pledged property type step's FLAT
     * and APARTMENT, this list adds TOWNHOUSE as its last entry.
     */
    private fun getOptionItems(): List<MortgageTermSelectionOptionModel> {
        val optionsResult: MutableList<MortgageTermSelectionOptionModel> = mutableListOf()
        optionsResult.add(MortgageTermSelectionOptionModel(MortgageTermSelectionOption.FLAT))
        optionsResult.add(MortgageTermSelectionOptionModel(MortgageTermSelectionOption.APARTMENT))
        optionsResult.add(MortgageTermSelectionOptionModel(MortgageTermSelectionOption.TOWNHOUSE))
        return optionsResult
    }
}
