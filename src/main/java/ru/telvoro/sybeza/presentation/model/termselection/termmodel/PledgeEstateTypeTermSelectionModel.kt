/*
 * Models the pledged property type step: it offers FLAT and APARTMENT, checks selectedOption (FLAT
 * by default) via checkOptionBy, and shows the regular continue title whatever is checked.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

internal class PledgeEstateTypeTermSelectionModel(
    selectedOption: MortgageTermSelectionOption = MortgageTermSelectionOption.FLAT
) : MortgageTermSelectionModel() {

    override val type: MortgageTermType = MortgageTermType.PLEDGE_REALTY_TYPE

    override val items: List<MortgageTermSelectionOptionModel> = getOptionItems()
        .checkOptionBy(option = selectedOption)

    override val continueButtonTitleResId: Int
        get() = SybeZaStringIds.sybeza_term_selection_btn_continue_title

    /**
     * Builds a fresh mutable list on each call. It runs once, from the items initializer, and the
     * order FLAT then APARTMENT is the order callers receive.
     */
    private fun getOptionItems(): List<MortgageTermSelectionOptionModel> {
        val optionsResult: MutableList<MortgageTermSelectionOptionModel> = mutableListOf()
        optionsResult.add(MortgageTermSelectionOptionModel(MortgageTermSelectionOption.FLAT))
        optionsResult.add(MortgageTermSelectionOptionModel(MortgageTermSelectionOption.APARTMENT))
        return optionsResult
    }
}
