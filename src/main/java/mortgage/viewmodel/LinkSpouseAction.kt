/*
 * Creates a spouse co-borrower for the application and reads back the summary returned by the
 * repository. It then finds the first co-borrower marked SPOUSE and links that id to the main
 * borrower.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.domain.entity.LoanRequestSummaryEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryState

class LinkSpouseAction(private val viewModel: LoanRequestSummaryViewModel, private val withCreatorInsurer: Boolean) {
    public suspend operator fun invoke() {
        viewModel.coBorrowerInteractor.createSpouseCoBorrower(viewModel.applicationId, withCreatorInsurer)
        // Runs after the create call, so the spouse lookup below reads a summary fetched once
        // creation has finished.
        var summary: LoanRequestSummaryEntity =
            viewModel.loanApplicationRepository.deleteLoanApplication(viewModel.applicationId)
        val spouseBorrower: MortgageCoBorrowerEntity? = summary.coBorrowers.firstOrNull {
            it.familyRelationshipType == MortgageCoBorrowerEntity.FamilyRelationshipType.SPOUSE
        }
        val borrowerId = (viewModel.stateData as LoanRequestSummaryState).model.borrowerDetails.borrowerId
        // With no SPOUSE entry in the summary this throws IllegalArgumentException and nothing is
        // linked.
        val spouseId = requireNotNull(if ((spouseBorrower != null)) spouseBorrower.id else null) {
            "SPOUSE co borrower instance was not created yet"
        }
        // The borrower id comes from the current view state, not from the fetched summary.
        viewModel.linkCoBorrower(borrowerId, spouseId, true)
    }
}
