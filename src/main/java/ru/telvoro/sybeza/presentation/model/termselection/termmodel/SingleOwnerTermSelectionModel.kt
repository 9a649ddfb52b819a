/*
 * Models the single-owner question in the mortgage term selection. It holds a yes/no pair of
 * options with yes preselected by default, a continue button title, and a hint that depends on
 * which option is checked. The checked item is looked up in items again on every read of
 * infoTipResId.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

class SingleOwnerTermSelectionModel(
    selectedOption: MortgageTermSelectionOption = MortgageTermSelectionOption.SINGLE_OWNER_YES,
) : MortgageTermSelectionModel() {
    override val type: MortgageTermType = MortgageTermType.SINGLE_OWNER

    /**
     * Yes is listed first and no second, and the list passes through checkOptionBy with the
     * constructor's option before it is stored.
     */
    override val items: List<MortgageTermSelectionOptionModel> = listOf(
            MortgageTermSelectionOptionModel(
                type = MortgageTermSelectionOption.SINGLE_OWNER_YES,
            ),
            MortgageTermSelectionOptionModel(
                type = MortgageTermSelectionOption.SINGLE_OWNER_NO,
            ),
        ).checkOptionBy(option = selectedOption)

    override val continueButtonTitleResId: Int = SybeZaStringIds.sybeza_term_selection_btn_continue_title

    /**
     * This getter runs on every read and uses the first checked item. Kotlin's first throws
     * NoSuchElementException when no item matches, so items must keep a checked entry. Only the no
     * answer yields a tip.
     */
    override val infoTipResId: Int? get() {
        return when (items.first { it.isChecked }.type) {
            MortgageTermSelectionOption.SINGLE_OWNER_YES -> {
                /**
                 * Подсказки не надо показывать, если выбрано единственное жилье
                 */
                null
            }
            MortgageTermSelectionOption.SINGLE_OWNER_NO -> {
                SybeZaStringIds.sybeza_term_selection_single_owner_option_no_tip
            }
            else -> null
        }
    }
}
