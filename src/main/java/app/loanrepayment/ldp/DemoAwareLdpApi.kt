/*
 * Picks either the network LdpApi or an AutoTestLdpApi wrapping it, depending on DemoMode, and
 * forwards every LdpApi call to that choice. Both instances are built once at construction. The
 * choice is re-evaluated on each call, so switching demo mode takes effect on the next request.
 */
package app.loanrepayment.ldp

import ru.telvoro.core.model.DemoMode
import ru.telvoro.loanrepayment.NetworkActions
import ru.telvoro.loanrepayment.data.network.api.LdpApi
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayRequestEntity
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyRepayPrintDraftEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentActiveOperationEntity
import app.autotest.MockInterceptor

class DemoAwareLdpApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : LdpApi {

    /**
     * realApi is obtained once from NetworkActions and reused as the delegate inside autoTestApi,
     * so both paths end in the same network client.
     */
    private val realApi: LdpApi = networkActions.getLdpApi()
    private val autoTestApi: LdpApi = AutoTestLdpApi(realApi, autoTestMocker)

    // In demo mode calls go through the auto-test mocks
    private fun getCurrentApi(): LdpApi = if (isDemo.isEnabled()) autoTestApi else realApi

    /**
     * Block body with a Unit result, so the call matters only for its effect or any exception it
     * throws; the other overrides return the chosen api's value.
     */
    override suspend fun checkLoanRepayment(contractNumber: String, amount: Long?) {
        getCurrentApi().checkLoanRepayment(contractNumber, amount)
    }

    override suspend fun earlyRepayLoanParams(contractNumber: String, amount: Long?) =
        getCurrentApi().earlyRepayLoanParams(contractNumber, amount)

    override suspend fun getLoanPartialPrecalculation(
        contractNumber: String,
        body: LoanEarlyPartRepayRequestEntity
    ) = getCurrentApi().getLoanPartialPrecalculation(contractNumber, body)

    override suspend fun getMireDor(contractNumber: String, mirId: String) =
        getCurrentApi().getMireDor(contractNumber, mirId)

    override suspend fun getPrintDraftDocumentV2(body: LoanEarlyRepayPrintDraftEntity) =
        getCurrentApi().getPrintDraftDocumentV2(body)

    override suspend fun loanRepaymentV2(body: LoanRepaymentActiveOperationEntity) =
        getCurrentApi().loanRepaymentV2(body)
}
