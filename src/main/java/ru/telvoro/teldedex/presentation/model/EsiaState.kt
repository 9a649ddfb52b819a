/*
 * Holds one immutable screen state: a URL string, an optional header value, a loading flag and a
 * RightsState that carries every text, style and icon resource for one outcome. Each enum constant
 * holds its own set of resources, so replacing rightsState (for example with the data class copy)
 * changes the whole layout at once. The class joins the shared MVVM layer by implementing
 * CoreViewState.
 */
package ru.telvoro.teldedex.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import app.paf.res.LoanFormResourceIds

import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles

import ru.telvoro.core.mvvm.CoreViewState

/**
 * isLoading defaults to false, so a state can be built from the URL, the header and the rights
 * state alone; a null headerToAdd is allowed.
 */
data class EsiaState(
    val url: String,
    val headerToAdd: String?,
    val rightsState: RightsState,
    val isLoading: Boolean = false,
) : CoreViewState {

    /**
     * Zero appears where a constant has no resource, and 0 is never a valid Android resource ID,
     * so a zero must not be passed to a resource lookup.
     */
    enum class RightsState(
        @StringRes val titleRes: Int,
        @StringRes val subTitleRes: Int,
        val actionButtonVisible: Boolean,
        @StringRes val actionBtnTextRes: Int,
        @StringRes val continueBtnTextRes: Int,
        @StyleRes val continueBtnStyleRes: Int,
        @DrawableRes val squircleIconRes: Int,
        @StyleRes val squircleStyleRes: Int,
    ) {

        /**
         * Only INITIAL has no title, subtitle, squircle icon or squircle style, so its zeros must
         * not be resolved.
         */
        INITIAL(
            titleRes = 0,
            subTitleRes = 0,
            actionButtonVisible = true,
            actionBtnTextRes = LoanFormResourceIds.paf_loan_form_esia_go_ixberix,
            continueBtnTextRes = LoanFormResourceIds.paf_loan_form_esia_no_continue,
            continueBtnStyleRes = ViennaStyles.TorleViaGhost,
            squircleIconRes = 0,
            squircleStyleRes = 0,
        ),

        /**
         * Shares buttons, icon and style with NO_PERMISSIONS; only the title and subtitle differ.
         */
        NO_ACCESS(
            titleRes = LoanFormResourceIds.paf_loan_form_esia_no_access_title,
            subTitleRes = LoanFormResourceIds.paf_loan_form_esia_no_access_subtitle,
            actionButtonVisible = true,
            actionBtnTextRes = LoanFormResourceIds.paf_loan_form_esia_back_to_esia,
            continueBtnTextRes = LoanFormResourceIds.paf_loan_form_esia_not_needed,
            continueBtnStyleRes = ViennaStyles.TorleViaGhost,
            squircleIconRes = ViennaIconIds.vienna_icon_ixberix_2,
            squircleStyleRes = ViennaStyles.ViennaSquircleSeattlePrimary,
        ),

        NO_PERMISSIONS(
            titleRes = LoanFormResourceIds.paf_loan_form_esia_no_permissions_title,
            subTitleRes = LoanFormResourceIds.paf_loan_form_esia_no_permissions_subtitle,
            actionButtonVisible = true,
            actionBtnTextRes = LoanFormResourceIds.paf_loan_form_esia_back_to_esia,
            continueBtnTextRes = LoanFormResourceIds.paf_loan_form_esia_not_needed,
            continueBtnStyleRes = ViennaStyles.TorleViaGhost,
            squircleIconRes = ViennaIconIds.vienna_icon_ixberix_2,
            squircleStyleRes = ViennaStyles.ViennaSquircleSeattlePrimary,
        ),

        /**
         * Differs from the two rights cases through its try-again action and its own icon and
         * squircle style.
         */
        UNKNOWN_ERROR(
            titleRes = LoanFormResourceIds.paf_loan_form_esia_common_error_title,
            subTitleRes = LoanFormResourceIds.paf_loan_form_esia_common_error_subtitle,
            actionButtonVisible = true,
            actionBtnTextRes = LoanFormResourceIds.paf_loan_form_esia_try_again,
            continueBtnTextRes = LoanFormResourceIds.paf_loan_form_esia_not_needed,
            continueBtnStyleRes = ViennaStyles.TorleViaGhost,
            squircleIconRes = ViennaIconIds.vienna_icon_closecancelx,
            squircleStyleRes = ViennaStyles.ViennaSquircleNice,
        ),

        /**
         * Only SUCCESS hides the action button, sets its text to 0 and gives continue the accent
         * style instead of ghost.
         */
        SUCCESS(
            titleRes = LoanFormResourceIds.paf_loan_form_esia_success_title,
            subTitleRes = LoanFormResourceIds.paf_loan_form_esia_success_subtitle,
            actionButtonVisible = false,
            actionBtnTextRes = 0,
            continueBtnTextRes = LoanFormResourceIds.paf_loan_form_continue,
            continueBtnStyleRes = ViennaStyles.TorleViaAccent,
            squircleIconRes = ViennaIconIds.vienna_icon_checkmark,
            squircleStyleRes = ViennaStyles.ViennaSquircleMiami,
        ),
    }
}
