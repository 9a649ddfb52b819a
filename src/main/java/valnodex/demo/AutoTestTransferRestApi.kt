/*
 * Stands in for the transfer RestApi by setting up mocked responses for each endpoint and then
 * calling through to the real client. Each method registers a mock with a function reference to
 * the matching restApi method and attaches one or more responses, usually a JSON file with status
 * 200. Only then does it invoke that restApi method. The class keeps nothing beyond its two
 * constructor references. Several endpoints are given the same response files, so editing one file
 * can change what more than one method returns.
 */
package valnodex.demo

import app.autotest.MockInterceptor
import mockresponses.respondWithFiles
import retrofit2.Response
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.data.network.dto.*
import ru.telvoro.valnodexV2.domain.entity.CommissionEntity
import ru.telvoro.valnodexV2.domain.entity.OtpAdditionalInfoEntity
import vq.x0_2

class AutoTestTransferRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun checkFastPayNumber(phone: String): CheckFastpayNumberDto {
        // Registration happens on every call rather than once at construction, and it never sees
        // phone; only the real call below receives that argument.
        val mock = autoTestMocker.registerPathMock(restApi::checkFastPayNumber)
        mock.respondOk(200, "valnodex_v2_check_fastpay.json")
        return restApi.checkFastPayNumber(phone)
    }

    override suspend fun createBelnoLor(
        templateId: String,
        belnoLorCreateDto: BelnoLorCreateDto
    ): OtpConfirmationResult<Unit> {
        val mock = autoTestMocker.registerPathMock(restApi::createBelnoLor)
        // respondWithFiles attaches two files to one mock; the second,
        // valnodex_v2_transfer_v3.json, is also given to transferV2.
        respondWithFiles(mock, "valnodex_v2_automatic_template_ao.json", "valnodex_v2_transfer_v3.json")

        // The real createBelnoLor runs only after both files are attached to the mock above.
        return restApi.createBelnoLor(templateId, belnoLorCreateDto)
    }

    override suspend fun getAccountsV2(mobileId: ParentSpanId?): List<Account> {
        val mock = autoTestMocker.registerPathMock(restApi::getAccountsV2)
        mock.respondOk(200, "valnodex_v2_accounts.json")
        return restApi.getAccountsV2(mobileId)
    }

    override suspend fun getAccountsV3(mobileId: ParentSpanId?): List<Account> {
        val mock = autoTestMocker.registerPathMock(restApi::getAccountsV3)
        // getAccountsV2 and getAccountsV3 are both given valnodex_v2_accounts.json, so the two
        // versions return the same mocked accounts.
        mock.respondOk(200, "valnodex_v2_accounts.json")
        return restApi.getAccountsV3(mobileId)
    }

    override suspend fun getBelnoLorOperationDetails(
        id: String,
        operationId: String
    ): BelnoLorDto {
        val mock = autoTestMocker.registerPathMock(restApi::getBelnoLorOperationDetails)
        mock.respondOk(200, "valnodex_v2_automatic_operation_details.json")

        return restApi.getBelnoLorOperationDetails(id, operationId)
    }

    override suspend fun getBelnoLorTemplateDetails(
        id: String,
        operationId: String,
        mobileId: ParentSpanId?
    ): BelnoLorDto {
        // This serves the operation details file, the same one
        // getBelnoLorOperationDetails uses. Edits to that file reach both methods.
        val mock = autoTestMocker.registerPathMock(restApi::getBelnoLorTemplateDetails)
        mock.respondOk(200, "valnodex_v2_automatic_operation_details.json")

        return restApi.getBelnoLorTemplateDetails(id, operationId, null)
    }

    override suspend fun getBanks(
        banksRequestDto: BanksRequestDto,
        mobileId: ParentSpanId?
    ): List<BanksDto> {
        val mock = autoTestMocker.registerPathMock(restApi::getBanks)
        // This is the only method that calls the mock several times on its own: a 403 and a 500,
        // each with an empty JSON body, then the banks file with 200, set up in that order.
        mock.respondWithStatus(403, "{}")
        mock.respond(500, "{}")
        mock.respondOk(200, "valnodex_v2_banks_v2.json")

        return restApi.getBanks(banksRequestDto, mobileId)
    }

    override suspend fun getCommission(commissionRequestDto: CommissionRequestDtoV2): CommissionEntity {
        val mock = autoTestMocker.registerPathMock(restApi::getCommission)
        mock.respondOk(200, "valnodex_v2_commission.json")

        return restApi.getCommission(commissionRequestDto)
    }

    /**
     * Returns a Retrofit Response instead of a parsed body, so the caller gets the mocked status
     * code along with the body.
     */
    override suspend fun getPamV3(pamDto: PamRequestDto, mobileId: ParentSpanId?): Response<x0_2> {
        val mock = autoTestMocker.registerPathMock(restApi::getPamV3)
        mock.respondOk(200, "valnodex_v2_pam_v3.json")

        return restApi.getPamV3(pamDto, null)
    }

    override suspend fun getPuhSbpZenbeTraByPhone(): List<LastTransferDto> {
        val mock = autoTestMocker.registerPathMock(restApi::getPuhSbpZenbeTraByPhone)
        // getPuhSbpZenbeTraByPhone takes no arguments, so each call registers the same mock with
        // the last transfers file.
        mock.respondOk(200, "valnodex_v2_last_transfers.json")

        return restApi.getPuhSbpZenbeTraByPhone()
    }

    override suspend fun getSettingsV2(mobileId: ParentSpanId?): SettingsDto {
        val mock = autoTestMocker.registerPathMock(restApi::getSettingsV2)
        mock.respondOk(200, "valnodex_v2_settings.json")

        return restApi.getSettingsV2(mobileId)
    }

    override suspend fun getStoredBanks(storedBanksRequestDto: StoredBanksRequestDto): StoredBanksDto {
        val mock = autoTestMocker.registerPathMock(restApi::getStoredBanks)
        mock.respondOk(200, "valnodex_v2_storedbanks_v2.json")

        return restApi.getStoredBanks(storedBanksRequestDto)
    }

    override suspend fun getTemplateDetails(
        id: String,
        operationId: String
    ): TemplateDto {
        val mock = autoTestMocker.registerPathMock(restApi::getTemplateDetails)
        mock.respondOk(200, "valnodex_v2_template_details.json")
        return restApi.getTemplateDetails(id, operationId)
    }

    override suspend fun transferV2(transferRequestDto: TransferRequestDto): OtpConfirmationResult<OtpAdditionalInfoEntity> {
        val mock = autoTestMocker.registerPathMock(restApi::transferV2)
        // Like createBelnoLor, this path gets two files, and the second file is shared
        // with it.
        respondWithFiles(mock, "valnodex_v2_transfer_v3_ao.json", "valnodex_v2_transfer_v3.json")

        return restApi.transferV2(transferRequestDto)
    }
}
