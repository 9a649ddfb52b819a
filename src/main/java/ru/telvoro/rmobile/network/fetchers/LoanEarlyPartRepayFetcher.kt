/*
 * Fetches either a partial early-repayment precalculation or a payment schedule from the LDP
 * service, depending on which LoanEarlyPartRepayRequest variant arrives. The raw result goes
 * through LambdaDispatcher step 4, and failures go through ErrorMapperFunction step 2. That step
 * turns an InvalidDataException into a LoanEarlyPartRepayInvalidDataError value.
 */
package ru.telvoro.rmobile.network.fetchers

import android.net.Uri
import fetch.cache.LoadFromSourceBase
import loan.ldp.DemoAwareLdpService
import listconfig.EighthSectionConfig
import app.di.factory2.ItemConsumer
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest
import io.reactivex.Single

internal class LoanEarlyPartRepayFetcher constructor(
    private val ldpApi: DemoAwareLdpService,
    val coreExceptionMapper: CoreExceptionMapper,
    updateNetworkRequestStatus: ItemConsumer,
    store: EighthSectionConfig,
) : LoadFromSourceBase(store, updateNetworkRequestStatus) {

    override fun getUri(): Uri = RMRestService.LOAN_EARLY_PART_REPAYMENT

    override fun cacheKey(item: Any): String {
        item as LoanEarlyPartRepayRequest
        // The key joins the endpoint URI with the request's hash code, so requests with equal hash
        // codes share one cache entry.
        return "${RMRestService.LOAN_EARLY_PART_REPAYMENT}/${item.hashCode()}"
    }

    override fun source(item: Any): Single<*> {
        item as LoanEarlyPartRepayRequest
        // The when expression has no else branch, so these two variants must cover every request
        // type.
        val loanPartialPrecalculation = when (item) {
            is LoanEarlyPartRepayRequest.LdpPartialPrecalculationImpl ->
                ldpApi.getLoanPartialPrecalculation(item.loanType, item)

            is LoanEarlyPartRepayRequest.LdpPaymentScheduleImpl ->
                ldpApi.getMireDor(item.loanType, item.loanNumber)
        }
        val resultMapper = LambdaDispatcher(4)
        val mapped = cp.h_2(loanPartialPrecalculation, { resultMapper(it) }, 1)
        val errorMapper = ErrorMapperFunction(this, 2)
        return cp.h_2(mapped, { errorMapper(it) }, 2)
    }
}
