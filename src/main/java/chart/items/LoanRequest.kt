/*
 * Supplies the keys SingleKeyStore uses for a loan's early repayment parameters. It exposes the
 * endpoint URI as a keyPrefix property, and formats each loan's key from that URI, "/" and the
 * hash of the loan's id.
 */
package chart.items

import app.streaming.SingleKeyStore
import listconfig.NinthSectionConfig
import listconfig.StreamingStoreAdapter
import textformat.StringFormatter
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.RMRestService

internal class LoanRequest(
    networkRequestStatusStore: StreamingStoreAdapter,
    ninthSectionConfig: NinthSectionConfig,
    serviceDataLayer: FetcherDispatcher
) : SingleKeyStore(networkRequestStatusStore, ninthSectionConfig, serviceDataLayer) {

    override val keyPrefix: String
        get() = RMRestService.loanEarlyRepayParamsUri.toString()

    /**
     * Only the loan id counts, so two Loan objects with the same id share one key. A param that is
     * not a Loan throws ClassCastException.
     */
    override fun keyFor(param: Any): String {
        return StringFormatter.format(
            (param as Loan).id.hashCode(),
            RMRestService.loanEarlyRepayParamsUri.toString(), "/"
        )
    }
}
