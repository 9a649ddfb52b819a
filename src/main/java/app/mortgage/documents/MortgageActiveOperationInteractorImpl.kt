/*
 * Starts an active mortgage operation for a loan request. It checks submission state using the
 * summary validity flag, loads the request summary, maps its milaRel part to a calculation model,
 * and sends the rate and monthly payment to the operation repository. The suspend calls run in
 * sequence, so a thrown error stops every later step.
 */
package app.mortgage.documents

import mortgage.milarel.mapper.MilaRelCalcMapper
import ru.telvoro.sybeza.domain.entity.MortgageOperationInitRequestEntity
import ru.telvoro.sybeza.domain.interaction.MortgageActiveOperationInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.domain.repo.MortgageActiveOperationRepository
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository

class MortgageActiveOperationInteractorImpl(
    private val loanApplicationRepository: MortgageLoanApplicationRepository,
    private val activeOperationRepository: MortgageActiveOperationRepository,
    private val milaRelMapper: MilaRelCalcMapper,
    private val summaryInteractor: SummaryInteractor
) : MortgageActiveOperationInteractor {

    override suspend fun checkActiveOperation(requestId: String) {
        val isSummaryValid = summaryInteractor.isSummaryValid()
        loanApplicationRepository.checkApplicationSubmitted(isSummaryValid)
        val summary = loanApplicationRepository.getLoanRequestSummary(requestId)
        // Throws IllegalArgumentException when the summary has no milaRel, so no operation is
        // initialised.
        val milaRel = requireNotNull(summary.milaRel)
        val milaRelModel = milaRelMapper.toCalcModel(milaRel)
        // A missing rate or monthly payment field is sent as 0.0 instead of failing.
        val request = MortgageOperationInitRequestEntity(
            id = requestId,
            prodRate = milaRelModel.rateField?.value ?: 0.0,
            monthlyPayment = milaRelModel.monthlyPaymentField?.value ?: 0.0
        )
        activeOperationRepository.initOperation(request)
    }
}
