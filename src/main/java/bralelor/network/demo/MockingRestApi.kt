/*
 * Answers RestApi calls in demo mode by registering a canned response on the autotest
 * MockInterceptor for the matching real endpoint, then making the real call. Each endpoint is
 * identified by a function reference to restApi, and the registration always comes before the
 * call. Most endpoints load a named JSON asset with status 200. A few answer with a fixed body,
 * and updateBankSettings skips the network entirely.
 */
package bralelor.network.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.bralelor.data.network.api.RestApi
import ru.telvoro.bralelor.data.network.dto.OtpConfirmationCode
import ru.telvoro.bralelor.data.network.dto.SettingsRequestDto
import ru.telvoro.bralelor.domain.entity.BankSettingEntity

internal class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    /**
     * The registered mock is cast to GarroNiaMock to reach respondOk. Any other mock
     * type throws ClassCastException here.
     */
    override suspend fun getPuhSbpAccounts() =
        (autoTestMocker
            .registerPathMock(restApi::getPuhSbpAccounts) as GarroNiaMock)
            .respondOk(200, "bralelor_accounts.json")
            .let { restApi.getPuhSbpAccounts() }

    /**
     * The result of respondOk is ignored. let only orders the real call after the registration,
     * and the value of that call becomes the method's result.
     */
    override suspend fun getBanks() =
        (autoTestMocker
            .registerPathMock(restApi::getBanks) as GarroNiaMock)
            .respondOk(200, "bralelor_allowed_banks.json")
            .let { restApi.getBanks() }

    override suspend fun getApprovedBanks() =
        (autoTestMocker
            .registerPathMock(restApi::getApprovedBanks) as GarroNiaMock)
            .respondOk(200, "bralelor_approved_banks.json")
            .let { restApi.getApprovedBanks() }

    /**
     * There is no cast here: respond(body = "") is called on whatever registerPathMock returns, so
     * this endpoint works with any mock type.
     */
    override suspend fun cancelBankPermission(id: String) {
        return autoTestMocker
            .registerPathMock(restApi::cancelBankPermission)
            .respond(body = "")
            .let { restApi.cancelBankPermission(id) }
    }

    override suspend fun setDefaultBankOn() =
        (autoTestMocker
            .registerPathMock(restApi::setDefaultBankOn) as GarroNiaMock)
            .respondOk(200, "bralelor_default_bank_on.json")
            .let { restApi.setDefaultBankOn() }

    override suspend fun setDefaultBankOff() =
        (autoTestMocker
            .registerPathMock(restApi::setDefaultBankOff) as GarroNiaMock)
            .respondOk(200, "bralelor_default_bank_off.json")
            .let { restApi.setDefaultBankOff() }

    /**
     * The validation endpoints register a literal {} body with status 200 instead of a JSON asset,
     * and the real call's Unit result is returned.
     */
    override suspend fun validateSmsDefaultBankOn(
        operationId: String,
        smsConfirmationCode: OtpConfirmationCode
    ) {
        return (autoTestMocker
            .registerPathMock(restApi::validateSmsDefaultBankOn) as GarroNiaMock)
            .respondWithStatus(200, "{}")
            .let { restApi.validateSmsDefaultBankOn(operationId, smsConfirmationCode) }
    }

    override suspend fun validateSmsDefaultBankOff(
        operationId: String,
        smsConfirmationCode: OtpConfirmationCode
    ) {
        return (autoTestMocker
            .registerPathMock(restApi::validateSmsDefaultBankOff) as GarroNiaMock)
            .respondWithStatus(200, "{}")
            .let { restApi.validateSmsDefaultBankOff(operationId, smsConfirmationCode) }
    }

    /**
     * Both SMS send endpoints use the same asset, so the on and off calls receive identical
     * operation data.
     */
    override suspend fun sendSmsDefaultBankOn(operationId: String) =
        (autoTestMocker
            .registerPathMock(restApi::sendSmsDefaultBankOn) as GarroNiaMock)
            .respondOk(200, "bralelor_active_operation.json")
            .let { restApi.sendSmsDefaultBankOn(operationId) }

    override suspend fun sendSmsDefaultBankOff(operationId: String) =
        (autoTestMocker
            .registerPathMock(restApi::sendSmsDefaultBankOff) as GarroNiaMock)
            .respondOk(200, "bralelor_active_operation.json")
            .let { restApi.sendSmsDefaultBankOff(operationId) }

    /**
     * Returns a success with both fields null, without registering a mock or calling restApi, so
     * no request is made for this endpoint.
     */
    override suspend fun updateBankSettings(bankSettingEntity: BankSettingEntity) =
        OtpConfirmationResult.Success<Unit>(
            null,
            null
        )

    override suspend fun getSettingsV2() =
        (autoTestMocker
            .registerPathMock(restApi::getSettingsV2) as GarroNiaMock)
            .respondOk(200, "bralelor_settings.json")
            .let { restApi.getSettingsV2() }

    /**
     * Like cancelBankPermission, this uses the uncast mock with an empty body.
     */
    override suspend fun sendSettingsV2(settingsRequestDto: SettingsRequestDto) =
        autoTestMocker
            .registerPathMock(restApi::sendSettingsV2)
            .respond(body = "")
            .let { restApi.sendSettingsV2(settingsRequestDto) }
}
