/*
 * Passes the chosen borrower employment type for a request flow straight to the loan application
 * repository, with no logic of its own.
 */
package app.mortgage.documents

import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.domain.interaction.MortgageApplicationInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository

class MortgageApplicationInteractorImpl(
    private val loanApplicationRepository: MortgageLoanApplicationRepository
) : MortgageApplicationInteractor {

    override suspend fun submitApplicationFlow(
        id: MortgageRequestEntity.FlowEntity,
        employmentType: BorrowerEmploymentTypeEntity
    ) {
        // Nothing is returned beyond Unit, and any exception from the repository reaches the
        // caller.
        return loanApplicationRepository.saveEmploymentType(id, employmentType)
    }
}
