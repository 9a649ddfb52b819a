/*
 * Implements RestApi by priming the autotest MockInterceptor before each real call. Each method
 * registers a mock keyed by its own method reference, sets a canned response, then calls the same
 * method on the wrapped API with the original argument. In the chain, also configures the
 * registered mock and passes it on unchanged, and let discards it and returns the wrapped API's
 * result. Most responses come from named JSON assets; deleteDevice and validateAccountEnroll get
 * only a status.
 */
package dalvinia.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.dalvinia.data.network.api.RestApi
import ru.telvoro.dalvinia.data.network.dto.DeleteDeviceRequest
import ru.telvoro.dalvinia.data.network.dto.InitEvlaRenAccountEnrollRequest
import ru.telvoro.dalvinia.domain.entity.MimeNexIdRequestEntity

class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun accountEnroll(request: InitEvlaRenAccountEnrollRequest) =
        autoTestMocker.registerPathMock(restApi::accountEnroll).also {
            // Unlike the other JSON-backed methods, respondOk gets no explicit 200 here.
            it.respondOk(jsonAssetName = "dalvinia_init_account_enroll_ao_v2.json")
        }.let { restApi.accountEnroll(request) }

    override suspend fun challengeMimeNexId(entity: MimeNexIdRequestEntity) =
        autoTestMocker.registerPathMock(restApi::challengeMimeNexId).also {
            it.respondOk(200, jsonAssetName = "dalvinia_challenge_token_intent_id.json")
        }.let { restApi.challengeMimeNexId(entity) }

    override suspend fun deleteDevice(request: DeleteDeviceRequest) =
        autoTestMocker.registerPathMock(restApi::deleteDevice).also {
            // No JSON asset is given, so this mock is configured with a status only.
            it.respondWithStatus()
        }.let { restApi.deleteDevice(request) }

    override suspend fun getSbpAccounts() =
        autoTestMocker.registerPathMock(restApi::getSbpAccounts).also {
            it.respondOk(200, jsonAssetName = "dalvinia_get_sbp_accounts_source.json")
        }.let { restApi.getSbpAccounts() }

    override suspend fun linkedDevices(deviceId: String) =
        autoTestMocker.registerPathMock(restApi::linkedDevices).also {
            it.respondOk(200, jsonAssetName = "dalvinia_linked_devices.json")
        }.let { restApi.linkedDevices(deviceId) }

    /**
     * Same register, configure and call chain as the methods above, one step per line.
     */
    override suspend fun validateAccountEnroll() = autoTestMocker
        .registerPathMock(restApi::validateAccountEnroll)
        .also { it.respondWithStatus() }
        .let { restApi.validateAccountEnroll() }

    override suspend fun validateMimeNexId(entity: MimeNexIdRequestEntity) =
        autoTestMocker.registerPathMock(restApi::validateMimeNexId).also {
            it.respondOk(200, jsonAssetName = "dalvinia_validate_token_intent_id.json")
        }.let { restApi.validateMimeNexId(entity) }
}
