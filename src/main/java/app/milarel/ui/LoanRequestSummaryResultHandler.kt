/*
 * Unpacks results that other screens return through a `Bundle` and dispatches the matching
 * `LoanRequestSummaryEvent`. Each handler reads one fixed key, and the sending screen must use the
 * same key.
 */
package app.milarel.ui

import android.os.Bundle
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypeResultModel
import ru.telvoro.sybeza.presentation.model.loanrequest.FamilyRelationshipItem
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanRequestSummaryFragment
import app.util.ArgumentsHelper

internal fun MortgageLoanRequestSummaryFragment.onUseCoBorrowersIncomeResult(bundle: Bundle) {
    // `Bundle.getBoolean` returns false when the key is missing, so an absent result counts as
    // declining to use co-borrowers' income.
    viewModel.dispatch(
        LoanRequestSummaryEvent.UseCoBorrowersIncome(
            bundle.getBoolean(
                "use_co_borrowers_income_result_event"
            )
        )
    )
}

internal fun MortgageLoanRequestSummaryFragment.onAddCoBorrowerTypeResult(bundle: Bundle) {
    val familyRelationshipItem = ArgumentsHelper.getParcelable(
        bundle,
        "add_co_borrower_type_event",
        FamilyRelationshipItem::class.java
    )
    // If the parcelable is missing or cannot be read as `FamilyRelationshipItem`, no co-borrower
    // is added and nothing is dispatched.
    if (familyRelationshipItem != null) {
        viewModel.dispatch(LoanRequestSummaryEvent.AddCoBorrower(familyRelationshipItem))
    }
}

internal fun MortgageLoanRequestSummaryFragment.onDocumentTypeNeedsToOpenResult(bundle: Bundle) {
    ArgumentsHelper.getParcelable(
        bundle,
        "document_type_needs_to_open_result_event",
        DocumentTypeResultModel::class.java
    )?.let {
        // The document type and co-borrower details from one result model go into a single
        // open-file event.
        viewModel.dispatch(
            LoanRequestSummaryEvent.OpenLoadFile(
                it.documentType,
                it.coBorrowerDetailsModel
            )
        )
    }
}
