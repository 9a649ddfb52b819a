/*
 * Wraps a RestApi for automated tests: each override first registers a canned response with the
 * MockInterceptor for the matching method reference, then passes its arguments on to the wrapped
 * restApi and returns that result. The order is the same in every method: register, then delegate.
 * Endpoints returning nothing are stubbed with status 200 and the body {}, and the rest are
 * stubbed from named JSON files. The class keeps no state beyond its two constructor dependencies.
 */
package authsettings.autotest

import app.autotest.MockInterceptor
import ru.telvoro.authsettings.data.network.api.RestApi
import ru.telvoro.authsettings.data.network.dto.ChangeCardAuthStateRequestDto
import ru.telvoro.authsettings.domain.entity.ChangeLoginEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordOtpEntity

/**
 * restApi is the implementation each call reaches after its stub is set up. autoTestMocker is
 * shared by every method, so all registrations go to the same interceptor.
 */
internal class AutoTestRestApi(
    val restApi: RestApi,
    val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun changeLoginV2(entity: ChangeLoginEntity) {
        // Registration comes before the delegated call so the stub for this path is in place when
        // the request is made.
        autoTestMocker.registerPathMock(restApi::changeLoginV2)
            .respondWithStatus(200, "{}")
        return restApi.changeLoginV2(entity)
    }

    override suspend fun changePasswordOtp(entity: ChangePasswordOtpEntity) = run {
        // Chains two file-based responses: respondOk with status 403 and the _ao file, then
        // respondError with status 200 and the plain file. The run block returns whatever the
        // delegated call yields.
        autoTestMocker.registerPathMock(restApi::changePasswordOtp).respondOk(403, "change_password_otp_ao.json")
            .respondError(200, "change_password_otp.json")
        restApi.changePasswordOtp(entity)
    }

    override suspend fun changePasswordV2(entity: ChangePasswordEntity) {
        autoTestMocker.registerPathMock(restApi::changePasswordV2)
            .respondWithStatus(200, "{}")
        return restApi.changePasswordV2(entity)
    }

    override suspend fun disableCardForAuth(dto: ChangeCardAuthStateRequestDto) {
        autoTestMocker.registerPathMock(restApi::disableCardForAuth)
            .respondWithStatus(200, "{}")
        return restApi.disableCardForAuth(dto)
    }

    override suspend fun enableCardForAuth(dto: ChangeCardAuthStateRequestDto) = run {
        // Uses the same two-response chain as changePasswordOtp, with the enable_card_for_auth
        // files.
        autoTestMocker.registerPathMock(restApi::enableCardForAuth).respondOk(403, "enable_card_for_auth_ao.json")
            .respondError(200, "enable_card_for_auth.json")
        restApi.enableCardForAuth(dto)
    }

    override suspend fun getAuthorizedDevices(userId: String) = run {
        autoTestMocker.registerPathMock(restApi::getAuthorizedDevices)
            .respondOk(200, "authorized_devices.json")
        restApi.getAuthorizedDevices(userId)
    }

    override suspend fun getAuthorizedDevicesV2(userId: String, deviceId: String) = run {
        // Both device-list endpoints are stubbed from the same authorized_devices.json file, so V1
        // and V2 return identical data in tests.
        autoTestMocker.registerPathMock(restApi::getAuthorizedDevicesV2)
            .respondOk(200, "authorized_devices.json")
        restApi.getAuthorizedDevicesV2(
            userId,
            deviceId
        )
    }

    override suspend fun getCardsWithAuthState() = run {
        autoTestMocker.registerPathMock(restApi::getCardsWithAuthState).respondOk(
            200,
            "cards_for_auth.json"
        )
        restApi.getCardsWithAuthState()
    }

    override suspend fun removeAuthorizedDevice(deviceId: String) {
        autoTestMocker.registerPathMock(restApi::removeAuthorizedDevice)
            .respondWithStatus(200, "{}")
        return restApi.removeAuthorizedDevice(deviceId)
    }

    override suspend fun removeAuthorizedDeviceV2(deviceId: String) {
        autoTestMocker.registerPathMock(restApi::removeAuthorizedDeviceV2)
            .respondWithStatus(200, "{}")
        return restApi.removeAuthorizedDeviceV2(deviceId)
    }
}
