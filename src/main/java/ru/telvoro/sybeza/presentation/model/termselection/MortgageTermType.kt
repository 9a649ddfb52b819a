/*
 * Lists each mortgage term question the user answers, tying each one to its string resources.
 * Every entry has a title. An entry may also have a separate title for the refinance flow or a
 * subtitle.
 */
package ru.telvoro.sybeza.presentation.model.termselection

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds

/**
 * The two optional resources default to null. Only WHERE_TO_BUY sets a refinance title and only
 * MATERNITY_CAPITAL_ALREADY_USED sets a subtitle, so callers must handle null for every other
 * entry.
 */
enum class MortgageTermType(
    @StringRes val titleResId: Int,
    @StringRes val refinanceTitleResId: Int? = null,
    @StringRes val subtitleResId: Int? = null
) {
    OCCUPATION(SybeZaStringIds.sybeza_term_selection_occupation_title),
    PURPOSE(SybeZaStringIds.sybeza_term_selection_purpose_title),
    REALTY_TYPE(titleResId = SybeZaStringIds.sybeza_term_selection_estate_type_title),
    PLEDGE_REALTY_TYPE(titleResId = SybeZaStringIds.sybeza_term_selection_estate_pledge_realty_type_title),
    WHERE_TO_BUY(
        titleResId = SybeZaStringIds.sybeza_term_selection_where_to_buy_title,
        refinanceTitleResId = SybeZaStringIds.sybeza_term_selection_where_to_buy_title_refinance
    ),
    MATERNITY_CAPITAL_ALREADY_USED(
        titleResId = SybeZaStringIds.sybeza_term_selection_maternity_title,
        subtitleResId = SybeZaStringIds.sybeza_term_selection_maternity_description
    ),
    SINGLE_OWNER(titleResId = SybeZaStringIds.sybeza_term_selection_single_owner_title),
    WAS_MARRIED(titleResId = SybeZaStringIds.sybeza_term_selection_was_married_title),
    /**
     * Has only a primary title. Its refinance title resource is not set, so that value stays null.
     */
    REFINANCING_LOAN_PURPOSE(titleResId = SybeZaStringIds.sybeza_term_selection_refinancing_loan_purpose_title_refinance),
}
