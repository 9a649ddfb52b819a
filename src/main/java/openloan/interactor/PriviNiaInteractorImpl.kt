/*
 * Computes a loan by passing amount, term, rate, currency and initial payment unchanged to the
 * repository's requestLoanCalculation and returning its result.
 */
package openloan.interactor

import java.math.BigDecimal
import openloan.repo.LoanDetailsRepositoryImpl
import ru.telvoro.privinia.domain.interaction.PriviNiaInteractor
import ru.telvoro.privinia.domain.repo.PriviNiaRepository

/**
 * Реализация [PriviNiaInteractor].
 */
class PriviNiaInteractorImpl(
    repo: LoanDetailsRepositoryImpl
) : PriviNiaInteractor {

    /**
     * The concrete repository is held only through the PriviNiaRepository interface, so calls go
     * through that contract.
     */
    private val repository: PriviNiaRepository = repo

    override suspend fun calculateLoan(
        amount: BigDecimal, 
        term: Int, 
        rate: BigDecimal,
        currency: String,
        initialPayment: BigDecimal
    ) = repository.requestLoanCalculation(amount, term, rate, currency, initialPayment)
}
