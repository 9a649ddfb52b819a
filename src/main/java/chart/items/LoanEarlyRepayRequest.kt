/*
 * Supplies the keys SingleKeyStore uses for early partial loan repayment requests. The shared
 * prefix is the early part repayment endpoint URI, and each request's key is formatted from that
 * URI and a "/" separator together with the request's hash code.
 */
package chart.items

import app.streaming.SingleKeyStore
import listconfig.EighthSectionConfig
import listconfig.StreamingStoreAdapter
import textformat.StringFormatter
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest

class LoanEarlyRepayRequest(
    networkRequestStatusStore: StreamingStoreAdapter,
    eighthSectionConfig: EighthSectionConfig,
    serviceDataLayer: FetcherDispatcher
) : SingleKeyStore(networkRequestStatusStore, eighthSectionConfig, serviceDataLayer) {

    override fun keyPrefix(): String =
        RMRestService.loanEarlyPartRepaymentUri.toString()

    /**
     * Throws ClassCastException for any param that is not a LoanEarlyPartRepayRequest. Two
     * requests with equal hash codes get the same key.
     */
    override fun keyFor(param: Any): String {
        return StringFormatter.format(
            (param as LoanEarlyPartRepayRequest).hashCode(),
            RMRestService.loanEarlyPartRepaymentUri.toString(), "/"
        )
    }
}
