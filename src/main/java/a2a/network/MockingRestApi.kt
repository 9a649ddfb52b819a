/*
 * Serves demo-mode network calls by preparing canned JSON answers before issuing the real request.
 * Most methods register a path mock on the autotest interceptor, named by a method reference on
 * the real RestApi, chain a status code and asset file, and then call that same real method inside
 * run, so the mock is in place before the request goes out. The value of that call becomes the
 * result, and the builder returned by the chain is ignored. The me-to-me and salary transfers skip
 * the network entirely and return a fixed success.
 */
package a2a.network

import app.autotest.MockInterceptor
import java.net.HttpURLConnection.HTTP_OK
import ru.telvoro.a2a.data.network.api.RestApi
import ru.telvoro.a2a.data.network.dto.OperationDataDto
import ru.telvoro.a2a.data.network.dto.TransferInitDto
import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorCreateDataDto
import ru.telvoro.a2a.domain.entity.TransferMe2MeEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {
    override suspend fun getSrcAccounts() = loadSrcAccountsMock()

    /**
     * Reuses the salary source method, so the mock is registered on the getSalarySrcAccounts path
     * with the source accounts asset, and the real getSalaryDstAccounts request is never made.
     */
    override suspend fun getSalaryDstAccounts() = getSalarySrcAccounts()

    // SBP destination accounts are served from the source accounts mock
    override suspend fun getDstSbpAccounts() = loadSrcAccountsMock()

    // The flag is not passed on; the request always goes with false
    override suspend fun getDstAccounts(withCurrency: Boolean) =
        autoTestMocker.registerPathMock(restApi::getDstAccounts)
            .respondOk(HTTP_OK, "a2a_dst_accounts.json")
            .run { restApi.getDstAccounts(false) }

    override suspend fun getSalarySrcAccounts() =
        autoTestMocker.registerPathMock(restApi::getSalarySrcAccounts)
            .respondOk(HTTP_OK, "a2a_salary_src_accounts.json.json")
            .run {
                restApi.getSalarySrcAccounts()
            }

    override suspend fun getSpbSettings() =
        autoTestMocker.registerPathMock(restApi::getSpbSettings)
            .respondOk(HTTP_OK, "a2a_spb_settings.json")
            .run {
                restApi.getSpbSettings()
            }

    /**
     * Returns success with a null first argument and Unit, without registering a mock or touching
     * restApi; transferSalary2A below does the same.
     */
    override suspend fun transferMe2Me(me2me: TransferMe2MeEntity) =
        OtpConfirmationResult.Success(null, Unit)

    override suspend fun transferSalary2A(operationData: OperationDataDto) =
        OtpConfirmationResult.Success(null, Unit)

    /**
     * Shares the a2a_template.json asset with getRubleTemplate, so editing that file changes both
     * demo answers.
     */
    override suspend fun getRepeat(operationId: String) =
        autoTestMocker.registerPathMock(restApi::getRepeat)
            .respondOk(HTTP_OK, "a2a_template.json")
            .run {
                restApi.getRepeat(operationId)
            }

    /**
     * The set-up queues a 403 answer and then a success answer from the two assets. The
     * request is issued only after that set-up returns.
     */
    override suspend fun rubleTransferV2(transferData: TransferInitDto) =
        autoTestMocker.registerPathMock(restApi::rubleTransferV2).respondOk(403, "a2a_ruble_transfer.json")
            .respondError(200, "a2a_ruble_transfer_empty.json")
            .run {
                restApi.rubleTransferV2(transferData)
            }

    override suspend fun getCurrencyTemplate(templateId: String) =
        autoTestMocker.registerPathMock(restApi::getCurrencyTemplate)
            .respondOk(HTTP_OK, "a2a_currency_template.json")
            .run {
                restApi.getCurrencyTemplate(templateId)
            }

    override suspend fun getBelnoLorOperationDetails(templateId: String) =
        autoTestMocker.registerPathMock(restApi::getBelnoLorOperationDetails)
            .respondOk(HTTP_OK, "a2a_automatic_template.json")
            .run {
                restApi.getBelnoLorOperationDetails(templateId)
            }

    override suspend fun getBelnoLorTemplateDetails(orderId: String) =
        autoTestMocker.registerPathMock(restApi::getBelnoLorTemplateDetails)
            .respondOk(HTTP_OK, "a2a_automatic_template_details.json")
            .run {
                restApi.getBelnoLorTemplateDetails(orderId)
            }

    override suspend fun getRubleTemplate(templateId: String) =
        autoTestMocker.registerPathMock(restApi::getRubleTemplate)
            .respondOk(HTTP_OK, "a2a_template.json")
            .run {
                restApi.getRubleTemplate(templateId)
            }

    /**
     * Written as a block instead of a chain, but with the same order: the 403 and 200
     * registrations on the createBelnoLor path, with the same two assets as rubleTransferV2, come
     * before the real request, and the block's last expression is the result.
     */
    override suspend fun createBelnoLor(templateData: BelnoLorCreateDataDto) = run {
        autoTestMocker.registerPathMock(restApi::createBelnoLor).respondOk(403, "a2a_ruble_transfer.json")
            .respondError(200, "a2a_ruble_transfer_empty.json")
        restApi.createBelnoLor(templateData)
    }

    override suspend fun getBanks() =
        autoTestMocker.registerPathMock(restApi::getBanks)
            .respondOk(HTTP_OK, "a2a_allowed_banks.json")
            .run {
                restApi.getBanks()
            }

    /**
     * Unlike the ruble transfer, only a 403 answer with a single asset is registered
     * here.
     */
    override suspend fun transferCurrencyV2(
        transferData: TransferInitDto,
    ) =
        autoTestMocker.registerPathMock(restApi::transferCurrencyV2).respondOk(403, "a2a_transfer_v2_rur_to_usd.json")
            .run {
                restApi.transferCurrencyV2(transferData)
            }

    /**
     * The operationData map is passed through untouched; only the response is canned.
     */
    override suspend fun getExchangeRate(operationData: Map<String, String>) =
        autoTestMocker.registerPathMock(restApi::getExchangeRate)
            .respondOk(HTTP_OK, "a2a_exchange_rate_dto.json")
            .run {
                restApi.getExchangeRate(operationData)
            }

    /**
     * Shared by getSrcAccounts and getDstSbpAccounts; the mock is always registered on the
     * getSrcAccounts path, and that real method is the one called.
     */
    private suspend fun loadSrcAccountsMock() =
        autoTestMocker.registerPathMock(restApi::getSrcAccounts)
            .respondOk(HTTP_OK, "a2a_src_accounts.json")
            .run {
                restApi.getSrcAccounts()
            }
}
