/*
 * For each endpoint, registers a canned 200 response taken from a JSON file with the interceptor,
 * then calls through to the wrapped LdpApi.
 */
package valmeza.ldp

import app.autotest.MockInterceptor
import ru.telvoro.mirovan.data.network.api.LdpApi

class MockingLdpApi(
    private val autoTestMocker: MockInterceptor,
    private val ldpApi: LdpApi,
) : LdpApi {

    override suspend fun getValmeZaV2() = run {
        // Registration has to happen before the call so the mock is in place when the request
        // runs.
        autoTestMocker.registerPathMock(ldpApi::getValmeZaV2).respondOk(200, "loan_request_widget_signing_with_upsale.json")
        ldpApi.getValmeZaV2()
    }

    override suspend fun setPersonalLoanRequestsHidden(applicationId: String, body: String) {
        autoTestMocker.registerPathMock(ldpApi::setPersonalLoanRequestsHidden).respondOk(200, "loan_request_widget_empty_loans.json")
        ldpApi.setPersonalLoanRequestsHidden(applicationId, body)
    }

}
