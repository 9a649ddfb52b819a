/*
 * Holds everything the income proof choice screen needs: its texts, the cards, two button titles,
 * loading flags, the ESIA request data and the chosen proof's outcome. OcrRightsState bundles each
 * outcome's title, subtitle, buttons, continue button appearance and icon as resource ids, so one
 * enum value carries a whole outcome. Being an immutable data class, the state changes by copy,
 * starting from Init.
 */
package ru.telvoro.teldedex.presentation.model.ocr

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.paf.res.LoanFormResourceIds
import app.resources8.ViennaIconIds
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity

/**
 * State of the income proof choice (ESIA or 2-NDFL), built by OcrScreenViewModel and kept in
 * FormHelper.ocrData so that the choice survives the trip to the ESIA web view.
 * [csaConfirm] is the Authorization header sent with [webProofIncome], the ESIA page url.
 */
data class OcrScreenState(
    val title: String,
    val description: String,
    val cards: List<OcrScreenCardModel>,
    val selectButtonTitle: String,
    val skipButtonTitle: String,
    val csaProofIncome: String,
    val csaConfirm: String,
    val webProofIncome: String = "",
    val ocrRightsState: OcrRightsState = OcrRightsState.INITIAL,
    val isLoading: Boolean = false,
    val isEsiaLoading: Boolean = false,
    val isHowItWorksIxberixClicked: Boolean = false,
    val isHowItWorksNdflClicked: Boolean = false,
    val proofIncome: ProofIncomeEntity? = null,
) : CoreViewState {

    /**
     * Outcome of the chosen proof, with the texts and buttons of its result screen, as in
     * EsiaState.RightsState. A resource id of 0 means "none"; the action button is read only when
     * [actionButtonVisible] is true. The _PROOF_INCOME variants are those of a proof-income launch,
     * whose failures offer the 2-NDFL upload instead.
     */
    enum class OcrRightsState(
        @StringRes val titleRes: Int,
        @StringRes val subTitleRes: Int,
        val actionButtonVisible: Boolean,
        @StringRes val actionBtnTextRes: Int,
        @StringRes val continueBtnTextRes: Int,
        val continueBtnAppearance: OcrButtonAppearance,
        @DrawableRes val squircleIconRes: Int,
    ) {
        /**
         * This is the default outcome. Its title, subtitle and icon are 0, yet the action button
         * is visible with the go-to-ESIA text and a ghost continue button.
         */
        INITIAL(
            0, 0, true,
            LoanFormResourceIds.paf_loan_form_esia_go_ixberix,
            LoanFormResourceIds.paf_loan_form_esia_no_continue,
            OcrButtonAppearance.GHOST, 0,
        ),
        /**
         * This constant and its _PROOF_INCOME twin differ only in continueBtnTextRes.
         */
        NO_ACCESS_IXBERIX(
            LoanFormResourceIds.paf_loan_form_esia_no_access_title,
            LoanFormResourceIds.paf_loan_form_esia_no_access_subtitle, true,
            LoanFormResourceIds.paf_loan_form_esia_back_to_esia,
            LoanFormResourceIds.paf_loan_form_esia_not_needed,
            OcrButtonAppearance.GHOST, ViennaIconIds.vienna_icon_ixberix_2,
        ),
        NO_ACCESS_IXBERIX_PROOF_INCOME(
            LoanFormResourceIds.paf_loan_form_esia_no_access_title,
            LoanFormResourceIds.paf_loan_form_esia_no_access_subtitle, true,
            LoanFormResourceIds.paf_loan_form_esia_back_to_esia,
            LoanFormResourceIds.paf_loan_form_esia_put_2ndfl,
            OcrButtonAppearance.GHOST, ViennaIconIds.vienna_icon_ixberix_2,
        ),
        /**
         * Like the no-access pair, the two no-permissions outcomes differ only in
         * continueBtnTextRes.
         */
        NO_PERMISSIONS_IXBERIX(
            LoanFormResourceIds.paf_loan_form_esia_no_permissions_title,
            LoanFormResourceIds.paf_loan_form_esia_no_permissions_subtitle, true,
            LoanFormResourceIds.paf_loan_form_esia_back_to_esia,
            LoanFormResourceIds.paf_loan_form_esia_not_needed,
            OcrButtonAppearance.GHOST, ViennaIconIds.vienna_icon_ixberix_2,
        ),
        NO_PERMISSIONS_IXBERIX_PROOF_INCOME(
            LoanFormResourceIds.paf_loan_form_esia_no_permissions_title,
            LoanFormResourceIds.paf_loan_form_esia_no_permissions_subtitle, true,
            LoanFormResourceIds.paf_loan_form_esia_back_to_esia,
            LoanFormResourceIds.paf_loan_form_esia_put_2ndfl,
            OcrButtonAppearance.GHOST, ViennaIconIds.vienna_icon_ixberix_2,
        ),
        /**
         * The action button offers try again, and the icon is the close cross.
         */
        UNKNOWN_ERROR_IXBERIX(
            LoanFormResourceIds.paf_loan_form_esia_common_error_title,
            LoanFormResourceIds.paf_loan_form_esia_common_error_subtitle, true,
            LoanFormResourceIds.paf_loan_form_esia_try_again,
            LoanFormResourceIds.paf_loan_form_esia_not_needed,
            OcrButtonAppearance.GHOST, ViennaIconIds.vienna_icon_closecancelx,
        ),
        /**
         * Unlike the other failure twins, this one also has its own subtitle, not only its own
         * continue text.
         */
        UNKNOWN_ERROR_IXBERIX_PROOF_INCOME(
            LoanFormResourceIds.paf_loan_form_esia_common_error_title,
            LoanFormResourceIds.paf_loan_form_esia_common_error_subtitle_proof_income, true,
            LoanFormResourceIds.paf_loan_form_esia_try_again,
            LoanFormResourceIds.paf_loan_form_esia_put_2ndfl,
            OcrButtonAppearance.GHOST, ViennaIconIds.vienna_icon_closecancelx,
        ),
        /**
         * Success hides the action button, so its 0 text id is never read. The continue button
         * switches from GHOST to ACCENT.
         */
        SUCCESS_IXBERIX(
            LoanFormResourceIds.paf_loan_form_esia_success_title,
            LoanFormResourceIds.paf_loan_form_esia_success_subtitle, false, 0,
            LoanFormResourceIds.paf_loan_form_continue,
            OcrButtonAppearance.ACCENT, ViennaIconIds.vienna_icon_checkmark,
        ),
        /**
         * Every field matches SUCCESS_IXBERIX. Only the constant differs, so equality and when
         * branches still tell the two apart.
         */
        SUCCESS_IXBERIX_PROOF_INCOME(
            LoanFormResourceIds.paf_loan_form_esia_success_title,
            LoanFormResourceIds.paf_loan_form_esia_success_subtitle, false, 0,
            LoanFormResourceIds.paf_loan_form_continue,
            OcrButtonAppearance.ACCENT, ViennaIconIds.vienna_icon_checkmark,
        ),
        /**
         * The two NDFL successes share everything except subTitleRes, whose proof-income
         * description belongs to the second.
         */
        SUCCESS_NDFL(
            LoanFormResourceIds.paf_ndfl_success_title,
            LoanFormResourceIds.paf_ndfl_success_description, false, 0,
            LoanFormResourceIds.paf_loan_form_continue,
            OcrButtonAppearance.ACCENT, ViennaIconIds.vienna_icon_checkmark,
        ),
        SUCCESS_NDFL_INCOME_PROOF(
            LoanFormResourceIds.paf_ndfl_success_title,
            LoanFormResourceIds.paf_ndfl_success_proof_income_description, false, 0,
            LoanFormResourceIds.paf_loan_form_continue,
            OcrButtonAppearance.ACCENT, ViennaIconIds.vienna_icon_checkmark,
        ),

        /** Its screen shows [titleRes] as the message and [subTitleRes] on the retry button. */
        INCOME_CONFIRM_ERROR(
            LoanFormResourceIds.teldedex_loan_form_confirm_error,
            LoanFormResourceIds.paf_loan_form_esia_try_again, false, 0,
            LoanFormResourceIds.paf_loan_form_continue,
            OcrButtonAppearance.GHOST, ViennaIconIds.vienna_icon_heart_broken,
        ),
    }

    /**
     * Init fills only the required fields, with empty strings and an empty list. The defaults
     * supply the rest: ocrRightsState INITIAL, every loading and click flag false, webProofIncome
     * empty and proofIncome null.
     */
    companion object {
        /** Empty state shown until the view model emits its first one. */
        val Init = OcrScreenState(
            title = "",
            description = "",
            cards = emptyList(),
            selectButtonTitle = "",
            skipButtonTitle = "",
            csaProofIncome = "",
            csaConfirm = "",
        )
    }
}
