/*
 * Models the occupation step of mortgage term selection. It builds a fixed list of five occupation
 * options with one preselected, then derives the continue button state and title, an error tip and
 * an info tip from whichever option is checked. Every derived property is a getter that looks up
 * the checked item again on each read, so it reflects the current check state of items rather than
 * a snapshot. The optional OptionConfig switches self-employed, business owner and lawyer or
 * notary between the regular and the in-browser continue title, and chooses home equity wording
 * for tips; a null config behaves like all flags false.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

/**
 * selectedOption is used only to mark the initial check in items and is not stored, while
 * optionConfig is kept for the getters below. With both defaults, EMPLOYED starts checked and
 * every flag-dependent branch takes its fallback.
 */
internal class OccupationTermSelectionModel(
    selectedOption: MortgageTermSelectionOption = MortgageTermSelectionOption.EMPLOYED,
    private val optionConfig: OptionConfig? = null
) : MortgageTermSelectionModel() {

    override val type: MortgageTermType = MortgageTermType.OCCUPATION

    /**
     * The order here is the order of items callers receive. UNEMPLOYED is offered even though
     * choosing it disables continue and produces an error tip.
     */
    override val items: List<MortgageTermSelectionOptionModel> = listOf(
        MortgageTermSelectionOptionModel(MortgageTermSelectionOption.EMPLOYED),
        MortgageTermSelectionOptionModel(MortgageTermSelectionOption.SELF_EMPLOYMENT),
        MortgageTermSelectionOptionModel(MortgageTermSelectionOption.BUSINESSMAN),
        MortgageTermSelectionOptionModel(MortgageTermSelectionOption.LAWYER_OR_NOTARY),
        MortgageTermSelectionOptionModel(MortgageTermSelectionOption.UNEMPLOYED)
    ).checkOptionBy(option = selectedOption)

    /**
     * Enabled for the four working occupations and disabled for UNEMPLOYED. items.first throws
     * NoSuchElementException if no item is checked, so this getter and the ones below require
     * checkOptionBy to have left one option checked.
     */
    override val continueButtonEnabled: Boolean
        get() =
            when (items.first { option -> option.isChecked }.type) {
                MortgageTermSelectionOption.EMPLOYED,
                MortgageTermSelectionOption.SELF_EMPLOYMENT,
                MortgageTermSelectionOption.LAWYER_OR_NOTARY,
                MortgageTermSelectionOption.BUSINESSMAN -> true

                // Only the five options built in items can be checked here. These remaining enum
                // values still need branches because a when used as an expression over an enum
                // must be exhaustive.
                MortgageTermSelectionOption.BUY_REALTY -> false
                MortgageTermSelectionOption.REFINANCE -> false
                MortgageTermSelectionOption.FLAT -> false
                MortgageTermSelectionOption.APARTMENT -> false
                MortgageTermSelectionOption.TOWNHOUSE -> false
                MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL -> false
                MortgageTermSelectionOption.UNEMPLOYED -> false
                MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY -> false
                MortgageTermSelectionOption.BUY_REALTY_UNDER_BAIL -> false
                MortgageTermSelectionOption.SECONDARY_BUILDING -> false
                MortgageTermSelectionOption.FLAT_IN_SECONDARY_BUILDING -> false
                MortgageTermSelectionOption.FLAT_IN_NEW_BUILDING -> false
                MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_NO -> false
                MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_YES -> false
                MortgageTermSelectionOption.SINGLE_OWNER_NO -> false
                MortgageTermSelectionOption.SINGLE_OWNER_YES -> false
                MortgageTermSelectionOption.WAS_MARRIED_NO -> false
                MortgageTermSelectionOption.WAS_MARRIED_YES -> false
            }

    override val continueButtonTitleResId: Int
        get() = when (items.first { option -> option.isChecked }.type) {
            MortgageTermSelectionOption.EMPLOYED -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            // Each of the three self-run occupations has its own flag: when it is true the regular
            // continue title is used, otherwise the in-browser title. For example, with
            // optionConfig null and SELF_EMPLOYMENT checked, null == true is false, so the
            // in-browser title is returned.
            MortgageTermSelectionOption.SELF_EMPLOYMENT -> if (optionConfig?.isSelfEmployedFlowAvailable == true)
                SybeZaStringIds.sybeza_term_selection_btn_continue_title
            else
                SybeZaStringIds.sybeza_term_selection_btn_continue_in_browser_title
            MortgageTermSelectionOption.BUSINESSMAN -> if (optionConfig?.isBusinessOwnerFlowAvailable == true)
                SybeZaStringIds.sybeza_term_selection_btn_continue_title
            else
                SybeZaStringIds.sybeza_term_selection_btn_continue_in_browser_title
            MortgageTermSelectionOption.LAWYER_OR_NOTARY -> if (optionConfig?.isLawyerOrNotaryFlowAvailable == true)
                SybeZaStringIds.sybeza_term_selection_btn_continue_title
            else
                SybeZaStringIds.sybeza_term_selection_btn_continue_in_browser_title

            // Non-occupation options keep the regular title, as does UNEMPLOYED, whose continue
            // button is disabled anyway.
            MortgageTermSelectionOption.BUY_REALTY -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.REFINANCE -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.FLAT -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.APARTMENT -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.TOWNHOUSE -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.UNEMPLOYED -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.BUY_REALTY_UNDER_BAIL -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.SECONDARY_BUILDING -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.FLAT_IN_SECONDARY_BUILDING -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.FLAT_IN_NEW_BUILDING -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_NO -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_YES -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.SINGLE_OWNER_NO -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.SINGLE_OWNER_YES -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.WAS_MARRIED_NO -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
            MortgageTermSelectionOption.WAS_MARRIED_YES -> SybeZaStringIds.sybeza_term_selection_btn_continue_title
        }

    /**
     * Only UNEMPLOYED produces an error tip; every other option returns null.
     */
    override val errorTipResId: Int?
        get() = when (items.first { option -> option.isChecked }.type) {
            // isHomeEquity is read as Boolean? here, so a null optionConfig falls into else
            // together with false and gets the non-home-equity error text.
            MortgageTermSelectionOption.UNEMPLOYED -> when (optionConfig?.isHomeEquity) {
                true -> SybeZaStringIds.sybeza_term_selection_occupation_option_unemployed_he_tip_error
                else -> SybeZaStringIds.sybeza_term_selection_occupation_option_unemployed_tip_error
            }

            MortgageTermSelectionOption.EMPLOYED,
            MortgageTermSelectionOption.SELF_EMPLOYMENT,
            MortgageTermSelectionOption.LAWYER_OR_NOTARY,
            MortgageTermSelectionOption.BUSINESSMAN,
            MortgageTermSelectionOption.BUY_REALTY,
            MortgageTermSelectionOption.REFINANCE,
            MortgageTermSelectionOption.FLAT,
            MortgageTermSelectionOption.APARTMENT,
            MortgageTermSelectionOption.TOWNHOUSE,
            MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL,
            MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY,
            MortgageTermSelectionOption.SECONDARY_BUILDING,
            MortgageTermSelectionOption.FLAT_IN_SECONDARY_BUILDING,
            MortgageTermSelectionOption.FLAT_IN_NEW_BUILDING,
            MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_NO,
            MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_YES,
            MortgageTermSelectionOption.SINGLE_OWNER_NO,
            MortgageTermSelectionOption.SINGLE_OWNER_YES,
            MortgageTermSelectionOption.WAS_MARRIED_NO,
            MortgageTermSelectionOption.WAS_MARRIED_YES,
            MortgageTermSelectionOption.BUY_REALTY_UNDER_BAIL -> null
        }

    /**
     * EMPLOYED always has an info tip. The self-run occupations have one only when their flow flag
     * is true, which are the same cases where continueButtonTitleResId gives the regular title.
     */
    override val infoTipResId: Int?
        get() = when (items.first { option -> option.isChecked }.type) {
            // Same null handling as in errorTipResId: only an explicit true selects the home
            // equity text.
            MortgageTermSelectionOption.EMPLOYED -> when (optionConfig?.isHomeEquity) {
                true -> SybeZaStringIds.sybeza_term_selection_occupation_option_employed_he_tip_info
                else -> SybeZaStringIds.sybeza_term_selection_occupation_option_employed_mortgage_tip_info
            }

            // A false flag or a null config gives null here, the same cases in which the continue
            // title switches to the in-browser variant.
            MortgageTermSelectionOption.SELF_EMPLOYMENT -> if (optionConfig?.isSelfEmployedFlowAvailable == true)
                SybeZaStringIds.sybeza_term_selection_occupation_option_self_employed_tip_info
            else
                null

            MortgageTermSelectionOption.LAWYER_OR_NOTARY -> if (optionConfig?.isLawyerOrNotaryFlowAvailable == true)
                SybeZaStringIds.sybeza_term_selection_occupation_option_lawyer_or_notary_tip_info
            else
                null

            MortgageTermSelectionOption.BUSINESSMAN -> if (optionConfig?.isBusinessOwnerFlowAvailable == true)
                SybeZaStringIds.sybeza_term_selection_occupation_option_businessman_tip_info
            else
                null

            // UNEMPLOYED has no info tip; its only message is the error tip.
            MortgageTermSelectionOption.BUY_REALTY -> null
            MortgageTermSelectionOption.REFINANCE -> null
            MortgageTermSelectionOption.FLAT -> null
            MortgageTermSelectionOption.APARTMENT -> null
            MortgageTermSelectionOption.TOWNHOUSE -> null
            MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL -> null
            MortgageTermSelectionOption.UNEMPLOYED -> null
            MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY -> null
            MortgageTermSelectionOption.BUY_REALTY_UNDER_BAIL -> null
            MortgageTermSelectionOption.SECONDARY_BUILDING -> null
            MortgageTermSelectionOption.FLAT_IN_SECONDARY_BUILDING -> null
            MortgageTermSelectionOption.FLAT_IN_NEW_BUILDING -> null
            MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_NO -> null
            MortgageTermSelectionOption.MATERNITY_CAPITAL_ALREADY_USED_YES -> null
            MortgageTermSelectionOption.SINGLE_OWNER_NO -> null
            MortgageTermSelectionOption.SINGLE_OWNER_YES -> null
            MortgageTermSelectionOption.WAS_MARRIED_NO -> null
            MortgageTermSelectionOption.WAS_MARRIED_YES -> null
        }

    /**
     * Flags read by the getters above. Each of the three flow flags picks the regular continue
     * title and an info tip for one option. isHomeEquity picks the home equity wording of the
     * EMPLOYED info tip and the UNEMPLOYED error tip.
     */
    data class OptionConfig(
        val isBusinessOwnerFlowAvailable: Boolean,
        val isSelfEmployedFlowAvailable: Boolean,
        val isLawyerOrNotaryFlowAvailable: Boolean,
        val isHomeEquity: Boolean
    )
}
