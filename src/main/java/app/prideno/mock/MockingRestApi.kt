/*
 * Serves demo responses. Each RestApi call first registers a canned response for its endpoint with
 * the MockInterceptor, keyed by the wrapped API's function reference. It then makes the real call,
 * which the interceptor can answer. Registration must happen before the call, or the request would
 * not find its mock. Most methods register a 200 response from a named JSON asset through
 * GarroNiaMock.respondOk. That cast throws ClassCastException if registerPathMock returns any
 * other mock type.
 */
package app.prideno.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.prideno.data.network.api.RestApi
import ru.telvoro.prideno.data.network.dto.GetCommissionDto
import ru.telvoro.prideno.data.network.dto.InitTransferStepsRequestDto
import ru.telvoro.prideno.data.network.dto.LimitRequestDto
import ru.telvoro.prideno.data.network.dto.TransferDto

internal class MockingRestApi(private val autoTestMocker: MockInterceptor, private val restApi: RestApi) : RestApi {

    override suspend fun checkAvailability() = run {
        // No cast here: the returned mock answers with a status and an empty body, so no JSON
        // asset is used.
        autoTestMocker.registerPathMock(restApi::checkAvailability).respondWithStatus(body = "")
        restApi.checkAvailability()
    }

    override suspend fun checkProvider(index: Int) = run {
        (autoTestMocker.registerPathMock(restApi::checkProvider) as GarroNiaMock).respondOk(200, "payment_mobile_check_provider.json")
        restApi.checkProvider(index)
    }

    override suspend fun getAccounts(index: Int) = run {
        (autoTestMocker.registerPathMock(restApi::getAccounts) as GarroNiaMock).respondOk(200, "payment_mobile_getAccounts.json")
        restApi.getAccounts(index)
    }

    override suspend fun getCommission(dto: GetCommissionDto) = run {
        (autoTestMocker.registerPathMock(restApi::getCommission) as GarroNiaMock).respondOk(200, "payment_mobile_commission.json")
        restApi.getCommission(dto)
    }

    override suspend fun getLimit(dto: LimitRequestDto) = run {
        (autoTestMocker.registerPathMock(restApi::getLimit) as GarroNiaMock).respondOk(200, "payment_mobile_limit.json")
        restApi.getLimit(dto)
    }

    override suspend fun getMobileProvider(phone: String) = run {
        (autoTestMocker.registerPathMock(restApi::getMobileProvider) as GarroNiaMock).respondOk(200, "payment_mobile_operator.json")
        restApi.getMobileProvider(phone)
    }

    override suspend fun getTemplateData(templateId: String) = run {
        (autoTestMocker.registerPathMock(restApi::getTemplateData) as GarroNiaMock).respondOk(200, "payment_mobile_template.json")
        restApi.getTemplateData(templateId)
    }

    /**
     * Delegates to getTemplateData, so the mock is registered for that path and the request goes
     * to restApi.getTemplateData rather than restApi.getTemplateDataAoV2.
     */
    override suspend fun getTemplateDataAoV2(templateId: String) = getTemplateData(templateId)

    override suspend fun initTransferSteps(dto: InitTransferStepsRequestDto) = run {
        (autoTestMocker.registerPathMock(restApi::initTransferSteps) as GarroNiaMock).respondOk(200, "payment_mobile_init_transfers_steps.json")
        restApi.initTransferSteps(dto)
    }

    override suspend fun transfer(dto: TransferDto) = run {
        // No cast here: two responses are chained on the returned mock, each with its own status
        // code and JSON asset.
        autoTestMocker.registerPathMock(restApi::transfer).respondOk(403, "payment_mobile_transfer.json")
            .respondError(200, "payment_mobile_transfer_entity.json")
        // The real transfer call runs only after both responses are registered.
        restApi.transfer(dto)
    }
}
