/*
 * Records how a co-borrower is related to the borrower, then reloads co-borrower details through
 * the given AccountsLoadLambda. run maps each FamilyRelationshipItem one-to-one onto
 * MortgageCoBorrowerEntity.FamilyRelationshipType and saves it for the view model's application
 * number. It then calls deleteLoanApplication for that number and passes the returned
 * application's last co-borrower to loadCoBorrowerInfo.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.presentation.model.loanrequest.FamilyRelationshipItem
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryState

class AddCoBorrowerLambda(
    private val viewModel: AccountsLoadLambda,
    private val relationship: FamilyRelationshipItem
) {

    suspend fun run() {
        val appId = viewModel.applicationNumber
        viewModel.summaryCoBorrowerInteractor.saveCoBorrowerRelationship(
            applicationNumber = appId,
            relationshipType = when (relationship) {
                FamilyRelationshipItem.PARENT -> MortgageCoBorrowerEntity.FamilyRelationshipType.PARENT
                FamilyRelationshipItem.CHILD -> MortgageCoBorrowerEntity.FamilyRelationshipType.CHILD
                FamilyRelationshipItem.SIBLING -> MortgageCoBorrowerEntity.FamilyRelationshipType.SIBLING
                FamilyRelationshipItem.SPOUSE -> MortgageCoBorrowerEntity.FamilyRelationshipType.SPOUSE
                FamilyRelationshipItem.CIVIL_SPOUSE -> MortgageCoBorrowerEntity.FamilyRelationshipType.CIVIL_SPOUSE
            }
        )

        val application = viewModel.loanApplicationRepository.deleteLoanApplication(
            applicationNumber = appId
        )

        viewModel.loadCoBorrowerInfo(
            appId = (viewModel.getStateData() as LoanRequestSummaryState).model.borrowerDetails.borrowerId,
            coBorrowerId = application.coBorrowers.last().id,
            true
        )
    }
}
