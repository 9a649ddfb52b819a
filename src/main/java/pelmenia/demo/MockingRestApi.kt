/*
 * Stands in for the REST API in demo mode by registering a canned response for a method and then
 * making that method's real call. Each override first passes the matching restApi method reference
 * to registerPathMock, sets a 200 response from a JSON asset (or an empty object body for audits),
 * and only then calls restApi, so the mock is registered before the request is sent. Both
 * credential calls share one asset, as do both SDP calls.
 */
package pelmenia.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import retrofit2.Response
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.pelmenia.data.network.api.RestApi
import ru.telvoro.pelmenia.data.network.dto.AuditDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDtoNA
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDto
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDtoNA

internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Mock setup runs on every call, not once; let discards the setup result and returns the real
     * call's value.
     */
    override suspend fun getNetworkCredentials(pelmeNiaRequest: IdCallDto) =
        autoTestMocker
            .registerPathMock(restApi::getNetworkCredentials)
            .respondOk(statusCode = 200, jsonAssetName = "pelmenia_network_credential.json")
            .let { restApi.getNetworkCredentials(pelmeNiaRequest) }

    override suspend fun getNetworkCredentialsNA(pelmeNiaRequest: IdCallDtoNA) =
        autoTestMocker
            .registerPathMock(restApi::getNetworkCredentialsNA)
            .respondOk(statusCode = 200, jsonAssetName = "pelmenia_network_credential.json")
            .let { restApi.getNetworkCredentialsNA(pelmeNiaRequest) }

    override suspend fun getSdpAnswer(sdpOfferDto: SdpOfferDto) =
        autoTestMocker
            .registerPathMock(restApi::getSdpAnswer)
            .respondOk(statusCode = 200, jsonAssetName = "pelmenia_sdp.json")
            .let { restApi.getSdpAnswer(sdpOfferDto) }

    override suspend fun getSdpAnswerNA(sdpOfferDtoNA: SdpOfferDtoNA) =
        autoTestMocker
            .registerPathMock(restApi::getSdpAnswerNA)
            .respondOk(statusCode = 200, jsonAssetName = "pelmenia_sdp.json")
            .let { restApi.getSdpAnswerNA(sdpOfferDtoNA) }

    /**
     * The real call's response is dropped and a new 200 success with a Unit body is returned
     * instead; an exception thrown by the call still propagates.
     */
    override suspend fun sendAuditEvent(pelmeNiaAuditRequest: AuditDto): Response<Unit> =
        autoTestMocker
            .registerPathMock(restApi::sendAuditEvent)
            .respond(body = "{}")
            .let { restApi.sendAuditEvent(pelmeNiaAuditRequest) }
            .let { Response.success(200, Unit) }

    override suspend fun sendAuditEventNA(pelmeNiaAuditRequest: AuditDto): Response<Unit> =
        autoTestMocker
            .registerPathMock(restApi::sendAuditEventNA)
            .respond(body = "{}")
            .let { restApi.sendAuditEventNA(pelmeNiaAuditRequest) }
            .let { Response.success(200, Unit) }
}
