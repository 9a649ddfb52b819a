/*
 * Routes every RestApi call either to the real network API or to a mocking wrapper around it,
 * chosen by the demo-mode flag at the moment of each call. The mocking wrapper is built once,
 * around the same restApi instance taken from networkActions.
 */
package bralelor.network.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.bralelor.NetworkActions
import ru.telvoro.bralelor.data.network.api.RestApi
import ru.telvoro.bralelor.data.network.dto.OtpConfirmationCode
import ru.telvoro.bralelor.data.network.dto.SettingsRequestDto
import ru.telvoro.bralelor.domain.entity.BankSettingEntity

internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions
) : RestApi {

    private val restApi: RestApi = networkActions.restApi

    private val mockingApi = MockingRestApi(autoTestMocker, restApi)

    /**
     * The flag is evaluated on every access, so toggling demo mode takes effect on the next
     * request without rebuilding this object.
     */
    private val activeApi: RestApi
        get() {
            return when {
                isDemo.isEnabled() -> mockingApi
                else -> restApi
            }
        }

    /**
     * Each override only forwards to activeApi, and its return type is inferred from the RestApi
     * declaration.
     */
    override suspend fun getSettingsV2() =
        activeApi.getSettingsV2()

    override suspend fun sendSettingsV2(settingsRequestDto: SettingsRequestDto) =
        activeApi.sendSettingsV2(settingsRequestDto)

    override suspend fun setDefaultBankOn() =
        activeApi.setDefaultBankOn()

    override suspend fun setDefaultBankOff() =
        activeApi.setDefaultBankOff()

    override suspend fun getApprovedBanks() =
        activeApi.getApprovedBanks()

    override suspend fun getBanks() =
        activeApi.getBanks()

    override suspend fun getPuhSbpAccounts() =
        activeApi.getPuhSbpAccounts()

    /**
     * This block body and the block bodies of the validate methods return Unit, matching the
     * RestApi signatures for these calls.
     */
    override suspend fun cancelBankPermission(id: String) {
        return activeApi.cancelBankPermission(id)
    }

    override suspend fun sendSmsDefaultBankOn(operationId: String) =
        activeApi.sendSmsDefaultBankOn(operationId)

    override suspend fun sendSmsDefaultBankOff(operationId: String) =
        activeApi.sendSmsDefaultBankOff(operationId)

    override suspend fun validateSmsDefaultBankOn(
        operationId: String,
        smsConfirmationCode: OtpConfirmationCode
    ) {
        return activeApi.validateSmsDefaultBankOn(operationId, smsConfirmationCode)
    }

    override suspend fun validateSmsDefaultBankOff(
        operationId: String,
        smsConfirmationCode: OtpConfirmationCode
    ) {
        return activeApi.validateSmsDefaultBankOff(operationId, smsConfirmationCode)

    }

    /**
     * In demo mode this never reaches the network, because the mocking wrapper answers it
     * directly.
     */
    override suspend fun updateBankSettings(bankSettingEntity: BankSettingEntity) =
        activeApi.updateBankSettings(bankSettingEntity)

}
