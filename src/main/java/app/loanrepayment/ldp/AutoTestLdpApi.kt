/*
 * Wraps a real LdpApi so that, before each call, a mock for that method is registered with
 * MockInterceptor and given a canned response. Each override takes a bound reference to the
 * delegate's method and registers it. It then sets a 200 response with an empty body, calls the
 * delegate and returns its result. loanRepaymentV2 differs: it sets its responses through
 * respondOkAndForbidden instead.
 */
package app.loanrepayment.ldp

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import autotest.mock.respondOkAndForbidden
import ru.telvoro.loanrepayment.data.network.api.LdpApi
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayRequestEntity
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyRepayPrintDraftEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentActiveOperationEntity

class AutoTestLdpApi(
    private val delegate: LdpApi,
    private val autoTestMocker: MockInterceptor
) : LdpApi {

    override suspend fun checkLoanRepayment(contractNumber: String, amount: Long?) {
        // The bound function reference tells the interceptor which endpoint to mock; registering
        // first means the mock is configured before the delegate issues the request.
        val method = delegate::checkLoanRepayment
        // The cast to GarroNiaMock gives access to respondOk; it throws ClassCastException if the
        // interceptor returns another mock type.
        val mock = autoTestMocker.registerPathMock(method) as GarroNiaMock
        mock.respondOk(200, "")
        return delegate.checkLoanRepayment(contractNumber, amount)
    }

    /**
     * run turns the mock setup and the delegate call into one expression, so the delegate's value
     * becomes the inferred return type.
     */
    override suspend fun earlyRepayLoanParams(contractNumber: String, amount: Long?) = run {
        val method = delegate::earlyRepayLoanParams
        val mock = autoTestMocker.registerPathMock(method) as GarroNiaMock
        mock.respondOk(200, "")
        delegate.earlyRepayLoanParams(contractNumber, amount)
    }

    override suspend fun getLoanPartialPrecalculation(
        contractNumber: String,
        body: LoanEarlyPartRepayRequestEntity
    ) = run {
        val method = delegate::getLoanPartialPrecalculation
        val mock = autoTestMocker.registerPathMock(method) as GarroNiaMock
        mock.respondOk(200, "")
        delegate.getLoanPartialPrecalculation(contractNumber, body)
    }

    override suspend fun getMireDor(contractNumber: String, mirId: String) = run {
        val method = delegate::getMireDor
        val mock = autoTestMocker.registerPathMock(method) as GarroNiaMock
        mock.respondOk(200, "")
        delegate.getMireDor(contractNumber, mirId)
    }

    override suspend fun getPrintDraftDocumentV2(body: LoanEarlyRepayPrintDraftEntity) = run {
        val method = delegate::getPrintDraftDocumentV2
        val mock = autoTestMocker.registerPathMock(method) as GarroNiaMock
        mock.respondOk(200, "")
        delegate.getPrintDraftDocumentV2(body)
    }

    override suspend fun loanRepaymentV2(body: LoanRepaymentActiveOperationEntity) = run {
        val method = delegate::loanRepaymentV2
        // There is no cast here: respondOkAndForbidden is called on the mock as registerPathMock
        // returns it, with empty strings for both responses.
        val mock = autoTestMocker.registerPathMock(method)
        mock.respondOkAndForbidden("", "")
        delegate.loanRepaymentV2(body)
    }
}
