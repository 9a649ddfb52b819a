/*
 * Picks which proof-of-income bottom sheet to show: the state carries one RightsState, and each
 * enum constant bundles the title, image, body text and button text resources that the sheet
 * displays, so the view reads everything from the chosen constant.
 */
package ru.telvoro.teldedex.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import app.paf.res.DrawableIds
import app.paf.res.LoanFormResourceIds

import ru.telvoro.core.mvvm.CoreViewState

data class ProofIncomeBottomSheetState(
    val rightsState: RightsState,
) : CoreViewState {
    /**
     * All three constants use the same image resource, so only their texts differ.
     */
    enum class RightsState(
        @StringRes val titleRes: Int,
        @DrawableRes val imageRes: Int,
        @StringRes val bodyTextRes: Int,
        @StringRes val buttonTextRes: Int,
    ) {
        OCR(
            titleRes = LoanFormResourceIds.paf_proof_income_banner_ocr_title,
            imageRes = DrawableIds.proof_income_bottom_sheet_navbar,
            bodyTextRes = LoanFormResourceIds.paf_proof_income_banner_ocr_text,
            buttonTextRes = LoanFormResourceIds.paf_proof_income_banner_ocr_button,
        ),
        NDFL(
            titleRes = LoanFormResourceIds.paf_proof_income_banner_ndfl_title,
            imageRes = DrawableIds.proof_income_bottom_sheet_navbar,
            bodyTextRes = LoanFormResourceIds.paf_proof_income_banner_ndfl_text,
            buttonTextRes = LoanFormResourceIds.paf_proof_income_banner_ndfl_button,
        ),
        /**
         * Has its own title and body text but reuses the NDFL button text.
         */
        REPEATED_NDFL(
            titleRes = LoanFormResourceIds.paf_proof_income_banner_ndfl_repeated_title,
            imageRes = DrawableIds.proof_income_bottom_sheet_navbar,
            bodyTextRes = LoanFormResourceIds.paf_proof_income_banner_ndfl_repeated_text,
            buttonTextRes = LoanFormResourceIds.paf_proof_income_banner_ndfl_button,
        ),
        ;
    }
}
