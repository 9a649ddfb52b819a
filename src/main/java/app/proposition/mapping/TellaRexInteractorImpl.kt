/*
 * Implements the proposition interactor as a thin layer over its repository. Each method passes
 * its arguments unchanged and in the same order to the repository method of the same name, and
 * returns that Completable or Single as is. Nothing is subscribed or transformed here, so timing,
 * threading and errors all come from the repository.
 */
package app.proposition.mapping

import java.math.BigDecimal
import qo.Completable
import qo.Single
import ru.telvoro.tellarex.domain.entity.InstallmentRequest
import ru.telvoro.tellarex.domain.interactor.TellaRexInteractor
import ru.telvoro.tellarex.domain.repo.TellaRexRepository

class TellaRexInteractorImpl(
    private val repository: TellaRexRepository
) : TellaRexInteractor {

    override fun acceptProposition(id: Int): Completable {
        return repository.acceptProposition(id)
    }

    override fun declineProposition(id: Int): Completable {
        return repository.declineProposition(id)
    }

    override fun loadPropositionById(id: Int): Completable {
        return repository.loadPropositionById(id)
    }

    /**
     * Returns the repository's Single unchanged; the result is not checked or rounded here.
     */
    override fun calculateLoan(id: Int, term: Int, loanAmount: BigDecimal): Single<BigDecimal> {
        return repository.calculateLoan(id, term, loanAmount)
    }

    override fun recalculateLoanWithDelta(
        loanAmount: BigDecimal,
        term: Int,
        baseRate: BigDecimal,
        insuranceCode: String,
        basicOffset: BigDecimal
    ): Single<Any> {
        // All five arguments, including insuranceCode and basicOffset, pass unchecked, and the
        // untyped Single<Any> result is returned as is.
        return repository.recalculateLoanWithDelta(loanAmount, term, baseRate, insuranceCode, basicOffset)
    }

    override fun loadProposition(): Completable {
        return repository.loadProposition()
    }

    override fun getPremiumOffers(): Single<Any> {
        return repository.getPremiumOffers()
    }

    /**
     * The request object is passed through as is.
     */
    override fun installmentPropositionAccept(request: InstallmentRequest): Completable {
        return repository.installmentPropositionAccept(request)
    }
}
