/*
 * Builds the secured loan screen state from the approved term, falling back to the deal's credit
 * terms, together with the loaded applications list's preparing deal, and hands it to the owner.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel

class SecuredLoanStateLambda(private val owner: PreparingDealViewModel) {
    suspend fun invoke() {
        val entity = owner.approvedTerm
        // approvedTerm takes priority when present; otherwise dealMilaRel is converted to the same
        // ApprovedTermModel type.
        val toModel: ApprovedTermModel = if (entity != null) {
            owner.approvedTermMapper.toModel(entity)
        } else {
            owner.milaRelMapper.toModel(entity = owner.dealMilaRel)
        }
        // A null list leaves the preparing deal null in the state.
        val loadLoanApplicationsList = owner.loanApplicationRepository.loadLoanApplicationsList()
        owner.updateState(
            SecuredLoanState(
                toModel,
                loadLoanApplicationsList?.preparingDeal
            )
        )
    }
}
