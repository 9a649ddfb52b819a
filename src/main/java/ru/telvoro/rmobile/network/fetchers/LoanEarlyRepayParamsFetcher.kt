/*
 * Loads early-repayment parameters for a Loan from the LDP service and caches the result through
 * LoadFromSourceBase. The cache key is built from the hash of the loan id. source builds the
 * request and passes its result through a mapping step. It then passes that through an error step
 * that is handed this fetcher, and returns one Single to the base class.
 */
package ru.telvoro.rmobile.network.fetchers

import android.net.Uri
import app.rx.operators.h_2
import fetch.cache.LoadFromSourceBase
import loan.ldp.DemoAwareLdpService
import listconfig.NinthSectionConfig
import networkstatus.UpdateNetworkRequestStatus
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher
import ru.telvoro.rmobile.network.RMRestService
import text.StringFormatter
import io.reactivex.Single

class LoanEarlyRepayParamsFetcher(
        val ldpApi: DemoAwareLdpService,
        val coreExceptionMapper: CoreExceptionMapper,
        updateNetworkRequestStatus: UpdateNetworkRequestStatus,
        store: NinthSectionConfig
) : LoadFromSourceBase(store, updateNetworkRequestStatus) {

    override fun getUri(): Uri = RMRestService.LOAN_EARLY_REPAY_PARAMS

    override fun cacheKey(param: Any): String {
        // param must be a Loan, or the cast throws ClassCastException; the key is the hash of the
        // id and the endpoint URI joined with "/".
        return StringFormatter.concat((param as Loan).id.hashCode(), RMRestService.LOAN_EARLY_REPAY_PARAMS.toString(), "/")
    }

    override fun source(param: Any): Single<*> {
        val loan = param as Loan
        // Only loans marked alien send a procuration id, taken from receivedProcurationV2 and null
        // when that is absent; own loans always pass null.
        val procId = if (loan.alien) loan.receivedProcurationV2?.id else null

        val params = ldpApi.earlyRepayLoanParams(loan.id, procId)
        // Mode 1 maps the result, mode 2 resumes with a mapped error
        val mapped = h_2(params, ItemConsumer(LambdaDispatcher(5), 4), 1)
        return h_2(mapped, ItemConsumer(FetcherErrorHandler(this, 0), 5), 2)
    }
}
