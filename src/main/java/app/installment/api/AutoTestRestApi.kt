/*
 * Wraps a real RestApi so that each call first registers a canned JSON response for that endpoint
 * with the MockInterceptor and then calls the same method on the wrapped api. Endpoints are
 * identified by the method reference of the wrapped restApi, and each override pairs one reference
 * with one asset file. Registration always precedes the delegated call, and the value returned by
 * respondOk is discarded by let, so the result is whatever the wrapped api returns.
 */
package app.installment.api

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.ccinstallmentv2.data.network.api.RestApi
import ru.telvoro.ccinstallmentv2.data.network.dto.InstallmentAvailabilityDto
import ru.telvoro.ccinstallmentv2.data.network.dto.OptionDetailsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.OptionsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferAccountsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferDto

/**
 * Both collaborators are supplied by the caller; this class holds no state of its own beyond them.
 */
internal class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * The cast to GarroNiaMock throws ClassCastException if registerPathMock returns another type;
     * the same holds for the four overrides below.
     */
    override suspend fun getInstallmentBenefits() =
        (autoTestMocker.registerPathMock(restApi::getInstallmentBenefits) as GarroNiaMock)
            .respondOk(statusCode = 200, jsonAssetName = "ccinstallmentv2_benefits.json")
            .let { restApi.getInstallmentBenefits() }

    override suspend fun getOptions(options: OptionsDto) =
        (autoTestMocker.registerPathMock(restApi::getOptions) as GarroNiaMock)
            .respondOk(statusCode = 200, jsonAssetName = "ccinstallmentv2_options.json")
            .let { restApi.getOptions(options) }

    override suspend fun getOptionsDetails(optionDetailsDto: OptionDetailsDto) =
        (autoTestMocker.registerPathMock(restApi::getOptionsDetails) as GarroNiaMock)
            .respondOk(statusCode = 200, jsonAssetName = "ccinstallmentv2_option_details.json")
            .let { restApi.getOptionsDetails(optionDetailsDto) }

    override suspend fun getTransferAccounts(accounts: TransferAccountsDto) =
        (autoTestMocker.registerPathMock(restApi::getTransferAccounts) as GarroNiaMock)
            .respondOk(statusCode = 200, jsonAssetName = "ccinstallmentv2_a2a_info.json")
            .let { restApi.getTransferAccounts(accounts) }

    override suspend fun isInstallmentOpeningAvailable(installmentAvailabilityDto: InstallmentAvailabilityDto) =
        (autoTestMocker.registerPathMock(restApi::isInstallmentOpeningAvailable) as GarroNiaMock)
            .respondOk(statusCode = 200, jsonAssetName = "ccinstallmentv2_opening_available.json")
            .let { restApi.isInstallmentOpeningAvailable(installmentAvailabilityDto) }

    /**
     * Unlike the others, transfer skips the cast and registers a 403 status with the OTP asset
     * rather than 200.
     */
    override suspend fun transfer(transferDto: TransferDto) =
        autoTestMocker.registerPathMock(restApi::transfer)
            .let { it.respondOk(403, "ccinstallmentv2_transfer_otp.json") }
            .let { restApi.transfer(transferDto) }
}
