/*
 * Enumerates the answers offered on the term-selection questions, each pairing a required title
 * string resource with an optional description resource that defaults to null. Entries are grouped
 * by the question their resource names point to: occupation, loan purpose, estate type, where to
 * buy, and yes/no answers for maternity capital, single owner and married status. No entry passes
 * a second argument, so descriptionResId is null for every entry.
 */
package ru.telvoro.sybeza.presentation.model.termselection

import androidx.annotation.StringRes
import resources.R

enum class MortgageTermSelectionOption(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int? = null,
) {


    EMPLOYED(R.string.sybeza_term_selection_occupation_option_employed_title),
    SELF_EMPLOYMENT(R.string.sybeza_term_selection_occupation_option_self_employed_title),
    BUSINESSMAN(R.string.sybeza_term_selection_occupation_option_businessman_title),
    LAWYER_OR_NOTARY(R.string.sybeza_term_selection_occupation_option_lawer_or_notary_title),
    UNEMPLOYED(R.string.sybeza_term_selection_occupation_option_unemployed_title),

    BUY_REALTY(R.string.sybeza_term_selection_purpose_option_buy_realty_title),

    BUY_REALTY_SECONDARY_ONLY(R.string.sybeza_term_selection_purpose_option_buy_realty_secondary_only_title),
    REFINANCE(R.string.sybeza_term_selection_purpose_option_refinance_title),
    BUY_REALTY_UNDER_BAIL(R.string.sybeza_term_selection_purpose_option_buy_realty_under_bail_title),
    GET_LOAN_UNDER_BAIL(R.string.sybeza_term_selection_purpose_option_get_loan_under_bail_title),


    FLAT(R.string.sybeza_term_selection_estate_type_option_flat_title),
    APARTMENT(R.string.sybeza_term_selection_estate_type_option_apartment_title),
    SECONDARY_BUILDING(R.string.sybeza_term_selection_estate_type_option_secondary_building_title),
    TOWNHOUSE(R.string.sybeza_term_selection_estate_type_option_townhouse_title),

    FLAT_IN_SECONDARY_BUILDING(R.string.sybeza_term_selection_where_to_buy_option_flat_in_secondary_market_title),
    FLAT_IN_NEW_BUILDING(R.string.sybeza_term_selection_where_to_buy_option_flat_in_new_building_title),


    /**
     * Each yes/no question has its own pair of entries, so an answer from one question cannot
     * stand in for another's.
     */
    MATERNITY_CAPITAL_ALREADY_USED_NO(R.string.sybeza_term_selection_maternity_option_no),
    MATERNITY_CAPITAL_ALREADY_USED_YES(R.string.sybeza_term_selection_maternity_option_yes),


    SINGLE_OWNER_NO(R.string.sybeza_term_selection_single_owner_option_no),
    SINGLE_OWNER_YES(R.string.sybeza_term_selection_single_owner_option_yes),

    WAS_MARRIED_NO(R.string.sybeza_term_selection_was_married_option_no),
    WAS_MARRIED_YES(R.string.sybeza_term_selection_was_married_option_yes)
}
