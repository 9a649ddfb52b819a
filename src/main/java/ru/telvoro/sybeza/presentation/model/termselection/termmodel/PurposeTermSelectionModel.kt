/*
 * Models the loan purpose step, whose options depend on the creation flow and on
 * PurposeAvailabilityActions. The items initializer runs getOptionItems once at construction. It
 * asks four getters in a fixed order for an option or null, keeps the non-null ones and passes
 * them to checkOption to mark the initial choice. The home equity flow yields only
 * GET_LOAN_UNDER_BAIL, while other flows yield whatever the availability checks allow, possibly
 * nothing. The continue getters then read the checked option back from items.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.PurposeAvailabilityActions
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

internal class PurposeTermSelectionModel(
    private val selectedOption: MortgageTermSelectionOption? = null,
    private val purposeAvailabilityActions: PurposeAvailabilityActions,
    private val creationFlow: MortgageRequestEntity.FlowEntity? = null,
) : MortgageTermSelectionModel() {

    override val type: MortgageTermType = MortgageTermType.PURPOSE

    /**
     * Computed once here, so later changes in what purposeAvailabilityActions reports do not
     * rebuild the list.
     */
    override val items: List<MortgageTermSelectionOptionModel> = getOptionItems()

    /**
     * Chooses which option starts checked. Outside home equity, an explicit selectedOption wins,
     * otherwise the first built option is used. If the chosen option is not in the list, the list
     * is returned without applying checkOptionBy. For example, this happens when selectedOption is
     * REFINANCE but isPurposeConstruction() is false.
     */
    private fun checkOption(optionModelList: List<MortgageTermSelectionOptionModel>): List<MortgageTermSelectionOptionModel> {
        // The home equity flow always preselects the loan under bail option
        val selectedOptionResult =
            if (creationFlow == MortgageRequestEntity.FlowEntity.HOME_EQUITY) {
                MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL
            } else {
                // An empty list gives null here, and the find below then matches nothing, so the
                // empty list is returned as is.
                selectedOption ?: optionModelList.firstOrNull()?.type
            }
        val selectedItem = optionModelList.find { it.type == selectedOptionResult } ?: return optionModelList


        return optionModelList.checkOptionBy(selectedOptionResult ?: return optionModelList)
    }

    /**
     * Skipped in the home equity flow; otherwise the availability checks choose between
     * BUY_REALTY_SECONDARY_ONLY and BUY_REALTY.
     */
    private fun getBuyRealtyOption(): MortgageTermSelectionOption? =
        when (creationFlow) {
            MortgageRequestEntity.FlowEntity.HOME_EQUITY -> null
            else -> {
                when {
                    // When both checks pass, isPurposeSecuredLoan() wins because it is tested
                    // first.
                    purposeAvailabilityActions.isPurposeSecuredLoan() -> MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY
                    purposeAvailabilityActions.isPurposeRefinance() -> MortgageTermSelectionOption.BUY_REALTY
                    else -> null
                }
            }
        }

    /**
     * Present outside home equity whenever isPurposeAvailable() is true.
     */
    private fun getBuyRealtyUnderBailOption(): MortgageTermSelectionOption? =
        when (creationFlow) {
            MortgageRequestEntity.FlowEntity.HOME_EQUITY -> null
            else -> {
                when {
                    purposeAvailabilityActions.isPurposeAvailable() -> MortgageTermSelectionOption.BUY_REALTY_UNDER_BAIL
                    else -> null
                }
            }
        }

    /**
     * The only option the home equity flow keeps, added without consulting
     * purposeAvailabilityActions; in other flows it depends on isPurposeMortgage().
     */
    private fun getLoanUnderBailOption(): MortgageTermSelectionOption? =
        when (creationFlow) {
            MortgageRequestEntity.FlowEntity.HOME_EQUITY -> MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL
            else -> {
                when {
                    purposeAvailabilityActions.isPurposeMortgage() -> MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL
                    else -> null
                }
            }
        }

    private fun getOptionItems(): List<MortgageTermSelectionOptionModel> {
        val optionsResult: MutableList<MortgageTermSelectionOptionModel> = mutableListOf()

        // The add order fixes the list order, and so which option is preselected when
        // selectedOption is null. Example: outside home equity, with only isPurposeAvailable() and
        // isPurposeMortgage() true, this gives BUY_REALTY_UNDER_BAIL then GET_LOAN_UNDER_BAIL.
        // BUY_REALTY_UNDER_BAIL is then checked, so the continue title is the in-browser one.
        buildList {
            add(getBuyRealtyOption())
            add(getBuyRealtyUnderBailOption())
            add(getRefinancingOption())
            add(getLoanUnderBailOption())
        }.filterNotNull().forEach {
            optionsResult.add(MortgageTermSelectionOptionModel(it))
        }
        return checkOption(optionModelList = optionsResult)
    }

    /**
     * Outside home equity, REFINANCE appears when isPurposeConstruction() is true.
     */
    private fun getRefinancingOption(): MortgageTermSelectionOption? =
        when (creationFlow) {
            MortgageRequestEntity.FlowEntity.HOME_EQUITY -> null
            else -> {
                when {
                    purposeAvailabilityActions.isPurposeConstruction() -> MortgageTermSelectionOption.REFINANCE
                    else -> null
                }
            }
        }

    /**
     * This does not assume a checked item, since checkOption can return the list without marking
     * any option.
     */
    override val continueButtonEnabled: Boolean
        get() = items.getFirstCheckedOption() != null

    /**
     * Only BUY_REALTY_UNDER_BAIL switches to the in-browser title. Every other value, including no
     * checked option, gets the regular title.
     */
    override val continueButtonTitleResId: Int
        get() = when (items.getFirstCheckedOption()) {
            MortgageTermSelectionOption.BUY_REALTY_UNDER_BAIL -> SybeZaStringIds.sybeza_term_selection_btn_continue_in_browser_title
            MortgageTermSelectionOption.BUY_REALTY -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.REFINANCE -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.FLAT -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.APARTMENT -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.TOWNHOUSE -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.EMPLOYED -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.SELF_EMPLOYMENT -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.LAWYER_OR_NOTARY -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.UNEMPLOYED -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.BUSINESSMAN -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            null -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            else -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
        }
}
