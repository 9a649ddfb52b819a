/*
 * Term model for the yes/no question on whether maternity capital was already used. Its continue
 * button state and two tip resources are all derived from the checked option together with the
 * refinance flag.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

class MaternityWasUsedTermSelectionModel(
    private val isPurposeRefinance: Boolean,
    selectedOption: MortgageTermSelectionOption = MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_NO
) : MortgageTermSelectionModel() {
    override val type: MortgageTermType = MortgageTermType.MATERNITY_CAPITAL_ALREADY_USED

    override val items: List<MortgageTermSelectionOptionModel> = listOf(
        MortgageTermSelectionOptionModel(MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_YES),
        MortgageTermSelectionOptionModel(MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_NO)
    ).checkOptionBy(option = selectedOption)

    /**
     * In the refinance flow, continuing is always allowed. Otherwise only answering NO enables the
     * button.
     */
    override val continueButtonEnabled: Boolean
        get() = if (isPurposeRefinance) {
            true
        } else {
            // The first call cannot throw, because checkOptionBy at construction leaves exactly
            // one item checked.
            items.first { it.isChecked }.type == MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_NO
        }

    @StringRes
    override val continueButtonTitleResId = SybeZaStringIds.sybeza_term_selection_btn_continue_title

    /**
     * Mirrors the disabled-button case: YES outside refinance gives the error tip, and any other
     * combination gives null. For example, with isPurposeRefinance false and YES checked, the
     * button is disabled, this returns the error tip, and infoTipResId returns null.
     */
    @get:StringRes
    override val errorTipResId: Int?
        get() = items.first { it.isChecked }
            .takeIf {
                it.type == MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_YES &&
                    !isPurposeRefinance
            }?.let { SybeZaStringIds.sybeza_term_selection_maternity_option_yes_tip }


    /**
     * Only YES within refinance gives the informational tip. This makes it mutually exclusive with
     * errorTipResId.
     */
    @get:StringRes
    override val infoTipResId: Int?
        get() = items.first { it.isChecked }
            .takeIf {
                it.type == MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_YES &&
                    isPurposeRefinance
            }?.let { SybeZaStringIds.sybeza_term_selection_maternity_option_yes_tip_refinance }
}
