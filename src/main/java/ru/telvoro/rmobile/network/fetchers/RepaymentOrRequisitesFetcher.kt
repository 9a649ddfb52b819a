/*
 * One fetcher serves two requests, chosen by the constructor that built it: the LDP constructor
 * sets mode 0 and the ORC constructor sets mode 1. getUri, cacheKey and source all branch on mode.
 * api3 holds whichever service was passed and is cast back to its concrete type in source. In mode
 * 0, param must be a LoanRepaymentV2; in mode 1, it must be a Number card id.
 */
package ru.telvoro.rmobile.network.fetchers

import android.net.Uri
import fetch.cache.LoadFromSourceBase
import loan.ldp.DemoAwareLdpService
import listconfig.FourthSectionConfig
import listconfig.SecondSectionConfig
import networkstatus.UpdateNetworkRequestStatus
import orc.mock.OrcServiceFactory
import orc.mock.RequisitesUri
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentV2
import text.StringFormatter
import io.reactivex.Single

// Mode 0 sends a loan repayment, any other mode loads card requisites
class RepaymentOrRequisitesFetcher: LoadFromSourceBase {

    /**
     * Set only by the constructors, to 0 or 1; every when below treats anything other than 0 as
     * the requisites path.
     */
    val mode: Int
    /**
     * Typed Any so either service fits; the casts in source stay valid because each constructor
     * sets mode and api3 together.
     */
    val api3: Any

    constructor(
            ldpApi: DemoAwareLdpService,
            updateNetworkRequestStatus: UpdateNetworkRequestStatus,
            store: SecondSectionConfig
    ) : super(store, updateNetworkRequestStatus) {
        this.mode = 0
        this.api3 = ldpApi
    }

    constructor(
            orcApi: OrcServiceFactory,
            updateNetworkRequestStatus: UpdateNetworkRequestStatus,
            store: FourthSectionConfig
    ) : super(store, updateNetworkRequestStatus) {
        this.mode = 1
        this.api3 = orcApi
    }

    override fun getUri(): Uri {
            when (mode) {
                0 -> {
                    return RMRestService.LOAN_REPAYMENT_V2
                }
                else -> {
                    return RequisitesUri.requisitesUri
                }
            }
        }

    override fun cacheKey(param: Any): String {
        when (mode) {
            0 -> {
                return StringFormatter.concat((param as LoanRepaymentV2).hashCode(), RepaymentOrRequisitesFetcher::class.java.simpleName, "/")
            }
            else -> {
                // For card id 42 this yields the requisites URI string followed directly by "42";
                // a param that is not a Number throws ClassCastException.
                return RequisitesUri.requisitesUri.toString() + (param as Number).toLong()
            }
        }
    }

    override fun source(param: Any): Single<*> {
        when (mode) {
            0 -> {
                return (api3 as DemoAwareLdpService).loanRepaymentV2(param as LoanRepaymentV2)
            }
            else -> {
                val cardId = (param as Number).toLong()
                val factory = api3 as OrcServiceFactory
                // The demo flag is read on each call, so switching demo mode changes which service
                // answers the next load.
                return (if (factory.demoMode.isEnabled)
                    factory.mockOrcService
                else
                    factory.orcService).belbeTia(cardId)
            }
        }
    }
}
