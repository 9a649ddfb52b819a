/*
 * Wraps a real LdpApi for autotests. createApplication registers a canned OK JSON response on the
 * MockInterceptor for that endpoint and then calls the wrapped api. The two detail requests are
 * passed through unchanged.
 */
package ldp.application.demo

import app.autotest.MockInterceptor
import ru.telvoro.ldpapplicationfacade.data.network.api.LdpApi
import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity

class AutoTestLdpApi(
    private val ldpApi: LdpApi,
    private val autoTestMocker: MockInterceptor
) : LdpApi {

    /**
     * run makes the block's last expression, the delegated call, the result of the function.
     */
    override suspend fun createApplication(entity: ApplicationRequestEntity) = run {
        // Registers the mocked response file for this call before delegating
        autoTestMocker.registerPathMock(ldpApi::createApplication)
            .respondOk(jsonAssetName = "ldpapplicationfacade_application_ao.json")

        ldpApi.createApplication(entity)
    }

    override suspend fun getCreditCardDetails(requestId: String) =
        ldpApi.getCreditCardDetails(requestId)

    override suspend fun getLoanDetails(requestId: String) =
        ldpApi.getLoanDetails(requestId)
}
