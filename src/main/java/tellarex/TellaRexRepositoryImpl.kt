/*
 * Exposes loan offer operations by forwarding each one to RestApi, or to LdpApi for delta
 * recalculation, with every returned stream subscribed on f_2.b. Nothing is mapped, cached or
 * validated here, so callers receive the API streams as they are.
 */
package tellarex

import java.math.BigDecimal
import app.scheduling.f_2
import ru.telvoro.tellarex.data.network.api.LdpApi
import ru.telvoro.tellarex.data.network.api.RestApi
import ru.telvoro.tellarex.domain.entity.InstallmentRequest
import ru.telvoro.tellarex.domain.repo.TellaRexRepository

class TellaRexRepositoryImpl(private val api: RestApi, private val ldpApi: LdpApi) : TellaRexRepository {

    /**
     * Takes no input and always validates the same fixed operation path.
     */
    override fun loadProposition() =
        api.validateOperation("rest/1/offer/personalloan/accept/operation")
            .subscribeOn(f_2.b)

    override fun loadPropositionById(id: Int) =
        api.propositionRead(id)
            .subscribeOn(f_2.b)

    override fun acceptProposition(id: Int) =
        api.propositionDecline(id)
            .subscribeOn(f_2.b)

    override fun declineProposition(id: Int) =
        api.propositionAccept(id)
            .subscribeOn(f_2.b)

    /**
     * The BigDecimal amount goes through toInt(), which drops any fraction, so 1500.75 is sent as
     * 1500; the API receives id, amount, term in that order.
     */
    override fun calculateLoan(
        id: Int,
        term: Int,
        amount: BigDecimal
    ) =
        api.recalculateLoan(id, amount.toInt(), term)
            .subscribeOn(f_2.b)

    override fun getPremiumOffers() =
        api.getPremiumOffers()
            .subscribeOn(f_2.b)

    override fun installmentPropositionAccept(request: InstallmentRequest) =
        api.installmentPropositionAccept(request)
            .subscribeOn(f_2.b)

    /**
     * Only method that uses ldpApi; the nullable term and delta are passed through unchanged.
     */
    override fun recalculateLoanWithDelta(
        amount: BigDecimal,
        loanCurrency: Int,
        baseRate: BigDecimal,
        term: String?,
        delta: BigDecimal?,
    ) =
        ldpApi.recalculateLoanWithDelta(amount, loanCurrency, baseRate, term, delta)
            .subscribeOn(f_2.b)
}
