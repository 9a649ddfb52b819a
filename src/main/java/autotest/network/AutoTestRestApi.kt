/*
 * Wraps a real RestApi for autotests. Each method first registers a path mock for its endpoint on
 * the MockInterceptor, then makes the call on the wrapped api. Registration runs on every call and
 * before the request, so the mock is already in place when the request goes out.
 */
package autotest.network

import app.autotest.MockInterceptor
import ru.telvoro.weltero.data.network.api.RestApi
import ru.telvoro.weltero.data.network.dto.BodyActivationDto
import ru.telvoro.weltero.data.network.dto.PhoneRecognizerStatusDtoV2
import ru.telvoro.weltero.domain.entity.WhiteListNumbersEntity
import ru.telvoro.weltero.domain.entity.WhiteListNumbersVersionEntity

class AutoTestRestApi(
    val restApi: RestApi,
    val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getWhiteListNumbers(): WhiteListNumbersEntity? {
        // The white list fixture is registered with status 200.
        autoTestMocker.registerPathMock(restApi::getWhiteListNumbers).respondOk(200, "secure_bank_white_list.json")
        return restApi.getWhiteListNumbers()
    }

    override suspend fun getWhiteListNumbersVersion(): WhiteListNumbersVersionEntity? {
        autoTestMocker.registerPathMock(restApi::getWhiteListNumbersVersion).respondOk(200, "secure_bank_white_list_version.json")
        return restApi.getWhiteListNumbersVersion()
    }

    override suspend fun phoneRecognizerActivate(dto: BodyActivationDto) {
        // Activation returns no data, so the mock has only a status and an empty body.
        autoTestMocker.registerPathMock(restApi::phoneRecognizerActivate).respondWithStatus(body = "")
        restApi.phoneRecognizerActivate(dto)
    }

    override suspend fun phoneRecognizerDeactivate(dto: BodyActivationDto) {
        // Deactivation is mocked the same way as activation, with an empty body.
        autoTestMocker.registerPathMock(restApi::phoneRecognizerDeactivate).respondWithStatus(body = "")
        restApi.phoneRecognizerDeactivate(dto)
    }

    /**
     * The mock is keyed by path only, so every device id gets the same fixture.
     */
    override suspend fun getPhoneRecognizerStatusV2(deviceId: String): PhoneRecognizerStatusDtoV2? {
        // deviceId still goes to the wrapped api, but the mock does not look at it.
        autoTestMocker.registerPathMock(restApi::getPhoneRecognizerStatusV2).respondOk(200, "secure_bank_caller_id_v2.json")
        return restApi.getPhoneRecognizerStatusV2(deviceId)
    }

}
