/*
 * Implements RefinRepository over LdpApi, with each method forwarding to one API call. Payments
 * are rounded to two decimals before recalculation, and saving parameters turns a non-2xx response
 * into an HttpException.
 */
package app.refinance.data

import java.math.BigDecimal
import java.math.RoundingMode

import retrofit2.HttpException

import ru.telvoro.refin.data.network.api.LdpApi
import ru.telvoro.refin.domain.entity.RefinanceParamsEntity
import ru.telvoro.refin.domain.repo.RefinRepository

class RefinanceRepositoryImpl (private val api: LdpApi,
) : RefinRepository
{
    override suspend fun calculateRefinance(
        amount: BigDecimal,
        term: Int,
        payment: BigDecimal,
        date: String,
        newPayment: BigDecimal?
    ) =
        api.recalculateLoan(
            amount = amount,
            term = term,
            payment = payment.setScale(2, RoundingMode.HALF_UP),
            firstPaymentDate = date,
            newPayment = newPayment?.setScale(2, RoundingMode.HALF_UP)
        )


    override suspend fun saveParams(params: RefinanceParamsEntity) {
        val response = api.sendSelectedParams(params)

        // isSuccessful is false outside 200..299, so a 400 raises HttpException to the caller.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    // Returns whatever getRefinanceDecision returns, with no status check.
    override suspend fun runSuspended() =
        api.getRefinanceDecision()
}
