/*
 * Downloads the print draft document for an early repayment through the LDP service and caches the
 * mapped result. The key is the draft's hashCode plus this class's simple name. The draft passed
 * in is both the request body and, with this fetcher, input to the mapping step.
 */
package ru.telvoro.rmobile.network.fetchers

import android.content.Context
import android.net.Uri
import app.rx.operators.h_2
import fetch.cache.LoadFromSourceBase
import loan.ldp.DemoAwareLdpService
import listconfig.TwelfthSectionConfig
import networkstatus.UpdateNetworkRequestStatus
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayPrintDraft
import alledex.viewmodel.CaseLambda
import text.StringFormatter
import io.reactivex.Single

class LoanEarlyRepayPrintDraftFetcher(
        val ldpApi: DemoAwareLdpService,
        val context: Context,
        updateNetworkRequestStatus: UpdateNetworkRequestStatus,
        store: TwelfthSectionConfig
) : LoadFromSourceBase(store, updateNetworkRequestStatus) {

    override fun getUri(): Uri = RMRestService.LOAN_EARLY_REPAYMENT_PRINT_DRAFT

    override fun source(param: Any): Single<*> {
        val printDraft = param as LoanEarlyRepayPrintDraft

        val document = ldpApi.getPrintDraftDocumentV2(printDraft)
        // Mode 1 maps the downloaded document
        return h_2(document, ItemConsumer(CaseLambda(21, this, printDraft), 6), 1)
    }

    override fun cacheKey(param: Any): String =
            StringFormatter.concat((param as LoanEarlyRepayPrintDraft).hashCode(), LoanEarlyRepayPrintDraftFetcher::class.java.simpleName, "/")
}
