/*
 * Checks whether one Loan can be repaid by calling the LDP service, with the loan's hash code as
 * the cache key. Failures go to ErrorMapperFunction step 1, which can turn certain HTTP error
 * bodies into a CheckLoanRepayErrorMessage emitted as a value.
 */
package ru.telvoro.rmobile.network.fetchers

import android.net.Uri
import app.rx.b5_2
import fetch.cache.LoadFromSourceBase
import loan.ldp.DemoAwareLdpService
import listconfig.SeventhSectionConfig
import app.di.factory2.ItemConsumer
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.rmobile.network.RMRestService
import io.reactivex.Single

class CheckLoanRepayFetcher(
        private val ldpApi: DemoAwareLdpService,
        val coreExceptionMapper: CoreExceptionMapper,
        updateNetworkRequestStatus: ItemConsumer,
        store: SeventhSectionConfig
) : LoadFromSourceBase(store, updateNetworkRequestStatus) {

    override fun getUri(): Uri = RMRestService.CHECK_LOAN_REPAYMENT

    override fun cacheKey(item: Any): String {
        val loan = item as Loan
        // The key depends only on Loan.hashCode, so two loans with equal hash codes share one
        // cache entry.
        return "${CheckLoanRepayFetcher::class.java.simpleName}/${loan.hashCode()}"
    }

    override fun source(item: Any): Single<*> {
        val loan = item as Loan
        // An ERS id is sent only for a loan flagged alien; otherwise, or when it has no
        // procuration, null is passed.
        val ersId = if (loan.alien) loan.receivedProcurationV2?.id else null

        val repayment = ldpApi.checkLoanRepayment(loan.id, ersId)
        val completionValue = retrofit2.mock.b(1)
        val single = b5_2(repayment, completionValue, null)
        val errorMapper = ErrorMapperFunction(this, 1)
        return cp.h_2(single, { errorMapper(it) }, 2)
    }
}
