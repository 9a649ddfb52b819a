/*
 * Implements LdpService by forwarding each call to one of two backends: the network service
 * obtained from NetworkActions, or a MockLdpService built on a Retrofit BehaviorDelegate from the
 * same NetworkActions. The backend is chosen again on every call, so a change of demo mode affects
 * the next request without rebuilding this object.
 */
package loan.ldp

import ru.telvoro.core.CoreApplication
import ru.telvoro.core.model.DemoMode
import ru.telvoro.rmobile.NetworkActions
import ru.telvoro.rmobile.network.ldp.LdpService
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayPrintDraft
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentV2

/**
 * Сервис LDP, который в демо-режиме направляет вызовы в [MockLdpService].
 */
class DemoAwareLdpService(
    private val demoMode: DemoMode,
    networkActions: NetworkActions
) : LdpService {

    private val remoteService = networkActions.ldpService()

    /**
     * Both backends are created eagerly in the constructor, and the mock reads its context from
     * the CoreApplication.instance singleton at that moment.
     */
    private val mockService = MockLdpService(CoreApplication.instance.applicationContext,
        networkActions.createLdpDelegate())

    /**
     * Checks demoMode on each invocation rather than caching the answer, returning the mock while
     * demo mode is enabled and the remote service otherwise.
     */
    fun selectService(): LdpService {
        return if (demoMode.isEnabled()) {
            mockService
        } else {
            remoteService
        }
    }

    /**
     * Every override passes its arguments through unchanged, and its return type is inferred from
     * the same method on the chosen service.
     */
    override fun checkLoanRepayment(loanId: String, amount: Long?) =
        selectService().checkLoanRepayment(loanId, amount)

    override fun earlyRepayLoanParams(loanNumber: String, amount: Long?) =
        selectService().earlyRepayLoanParams(loanNumber, amount)

    override fun getLoanPartialPrecalculation(
        loanType: LoanEarlyPartRepayRequest.LoanType,
        body: LoanEarlyPartRepayRequest.LdpPartialPrecalculationImpl
    ) = selectService().getLoanPartialPrecalculation(loanType, body)

    override fun getMireDor(
        loanType: LoanEarlyPartRepayRequest.LoanType,
        loanId: String
    ) = selectService().getMireDor(loanType, loanId)

    override fun getPrintDraftDocumentV2(body: LoanEarlyRepayPrintDraft) =
        selectService().getPrintDraftDocumentV2(body)

    override fun loanRepaymentV2(body: LoanRepaymentV2) =
        selectService().loanRepaymentV2(body)
}
