/*
 * Models the was-married question in the mortgage term selection as a yes/no pair with no
 * preselected by default. It also carries a continue button title and a hint that is returned only
 * when yes is checked.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

class WasMarriedTermSelectionModel(
    selectedOption: MortgageTermSelectionOption = MortgageTermSelectionOption.WAS_MARRIED_NO,
) : MortgageTermSelectionModel() {
    override val type: MortgageTermType = MortgageTermType.WAS_MARRIED

    /**
     * As in the single-owner model, yes is listed first, but here the default is no. The list
     * passes through checkOptionBy with the constructor's option.
     */
    override val items: List<MortgageTermSelectionOptionModel> = listOf(
            MortgageTermSelectionOptionModel(
                type = MortgageTermSelectionOption.WAS_MARRIED_YES,
            ),
            MortgageTermSelectionOptionModel(
                type = MortgageTermSelectionOption.WAS_MARRIED_NO,
            ),
        ).checkOptionBy(option = selectedOption)

    override val continueButtonTitleResId: Int = SybeZaStringIds.sybeza_term_selection_btn_continue_title

    /**
     * This getter is recomputed on every read, and first throws if no item is checked. Yes returns
     * the was-married tip, while no or any other type returns null.
     */
    override val infoTipResId: Int? get() {
        return when (items.first { it.isChecked }.type) {
            MortgageTermSelectionOption.WAS_MARRIED_YES -> SybeZaStringIds.sybeza_term_selection_was_married_option_yes_tip
            MortgageTermSelectionOption.WAS_MARRIED_NO -> null
            else -> null
        }
    }
}
