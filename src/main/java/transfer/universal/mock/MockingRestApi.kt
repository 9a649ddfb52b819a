/*
 * Wraps a RestApi for demo and autotest runs. Each method first registers a canned response on the
 * MockInterceptor, keyed by a reference to the matching real-API method, and then calls that
 * method. The registration always precedes the request it covers. Most responses are status 200
 * with a named JSON resource, but there are two exceptions. The draft-info GET registers a 500
 * with an empty object, and uploadDocument never reaches the network.
 */
package transfer.universal.mock

import java.math.BigDecimal

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import vq.f0_2

import ru.telvoro.solmelin.data.network.api.RestApi
import ru.telvoro.solmelin.data.network.dto.BankCodeType
import ru.telvoro.solmelin.data.network.dto.CommissionRequestDto
import ru.telvoro.solmelin.data.network.dto.SwiftTransferRequestDto
import ru.telvoro.solmelin.domain.entity.DocumentUploadResponseEntity
import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity

// Перед каждым запросом регистрирует мок-ответ для метода, затем вызывает реальный API
class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * The function reference tells the interceptor which endpoint the mock applies to. The cast to
     * GarroNiaMock throws ClassCastException before any request is sent if registerPathMock
     * returns another mock type.
     */
    override suspend fun getSwiftCommissionHint(currencyFrom: String?, currencyTo: String?): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getSwiftCommissionHint) as GarroNiaMock)
            .respondOk(200, "solmelin_commission_hint.json")
        // The arguments are passed on untouched, so the real API still builds the request from
        // them.
        return restApi.getSwiftCommissionHint(currencyFrom, currencyTo)
    }

    override suspend fun getSwiftCommission(commissionRequest: CommissionRequestDto): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getSwiftCommission) as GarroNiaMock)
            .respondOk(200, "solmelin_commission.json")
        return restApi.getSwiftCommission(commissionRequest)
    }

    /**
     * The registered body is one fixed resource, whatever currencies or amount are given.
     */
    override suspend fun getExchangeRate(
        currencyFrom: String?,
        currencyTo: String?,
        amount: Double
    ): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getExchangeRate) as GarroNiaMock)
            .respondOk(200, "solmelin_exchange_rate.json")
        return restApi.getExchangeRate(currencyFrom, currencyTo, amount)
    }

    override suspend fun getLimitTransferSum(
        currencyFrom: String?,
        currencyTo: String,
        bankCodeType: BankCodeType,
        amount: BigDecimal
    ): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getLimitTransferSum) as GarroNiaMock)
            .respondOk(200, "solmelin_limit_transfer_sum.json")
        return restApi.getLimitTransferSum(currencyFrom, currencyTo, bankCodeType, amount)
    }

    /**
     * Receivers and purposes each get one fixed body, whatever the values of isPersonal, isDraft
     * or lastName.
     */
    override suspend fun getReceivers(
        isPersonal: Boolean,
        isDraft: Boolean,
        lastName: String?
    ): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getReceivers) as GarroNiaMock)
            .respondOk(200, "solmelin_receivers.json")
        return restApi.getReceivers(isPersonal, isDraft, lastName)
    }

    override suspend fun getPurposes(
        isPersonal: Boolean,
        isDraft: Boolean,
        lastName: String?
    ): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getPurposes) as GarroNiaMock)
            .respondOk(200, "solmelin_purposes.json")
        return restApi.getPurposes(isPersonal, isDraft, lastName)
    }

    override suspend fun getAccountsFctr(limit: Int?): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getAccountsFctr) as GarroNiaMock)
            .respondOk(200, "solmelin_accounts_fctr.json")
        return restApi.getAccountsFctr(limit)
    }

    override suspend fun getAvailableTransferCurrencies(): AbstractContent? {
        (autoTestMocker.registerPathMock(restApi::getAvailableTransferCurrencies) as GarroNiaMock)
            .respondOk(200, "solmelin_available_currencies.json")
        // Methods with nullable returns pass on whatever the real API yields, null included.
        return restApi.getAvailableTransferCurrencies()
    }

    override suspend fun getDocumentLimits(): AbstractContent? {
        (autoTestMocker.registerPathMock(restApi::getDocumentLimits) as GarroNiaMock)
            .respondOk(200, "solmelin_document_limits.json")
        return restApi.getDocumentLimits()
    }

    override suspend fun getFctrAgreement(): AbstractContent? {
        (autoTestMocker.registerPathMock(restApi::getFctrAgreement) as GarroNiaMock)
            .respondOk(200, "solmelin_agreement.json")
        return restApi.getFctrAgreement()
    }

    override suspend fun searchBankBySwiftCode(swiftCode: String?): AbstractContent? {
        (autoTestMocker.registerPathMock(restApi::searchBankBySwiftCode) as GarroNiaMock)
            .respondOk(200, "solmelin_document_limits.json")
        return restApi.searchBankBySwiftCode(swiftCode)
    }

    /**
     * Registers status 500 with body "{}" instead of a JSON resource, so in this mode the
     * draft-info request gets a server-error response rather than data.
     */
    override suspend fun getTransferSwiftUniversalDraftInfo(): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getTransferSwiftUniversalDraftInfo) as GarroNiaMock)
            .respondWithStatus(500, "{}")
        return restApi.getTransferSwiftUniversalDraftInfo()
    }

    override suspend fun postTransferSwiftUniversalDraftInfo(repeatInfo: RepeatInfoEntity): AbstractContent? {
        (autoTestMocker.registerPathMock(restApi::postTransferSwiftUniversalDraftInfo) as GarroNiaMock)
            .respondOk(200, "solmelin_post_draft.json")
        return restApi.postTransferSwiftUniversalDraftInfo(repeatInfo)
    }

    /**
     * The template and repeat-info requests register the same resource, so both return identical
     * canned data.
     */
    override suspend fun getTransferSwiftUniversalTemplate(operationId: String?): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getTransferSwiftUniversalTemplate) as GarroNiaMock)
            .respondOk(200, "solmelin_repeat_swift_data.json")
        return restApi.getTransferSwiftUniversalTemplate(operationId)
    }

    override suspend fun getTransferSwiftUniversalRepeatInfo(operationId: String?): AbstractContent {
        (autoTestMocker.registerPathMock(restApi::getTransferSwiftUniversalRepeatInfo) as GarroNiaMock)
            .respondOk(200, "solmelin_repeat_swift_data.json")
        return restApi.getTransferSwiftUniversalRepeatInfo(operationId)
    }

    /**
     * This method has no cast, so the mock is used with the type registerPathMock returns. Two
     * responses are chained on it: an OK body, then an error body, both with status 200.
     */
    override suspend fun startSwiftTransfer(swiftTransferRequestDto: SwiftTransferRequestDto): AbstractContent {
        autoTestMocker.registerPathMock(restApi::startSwiftTransfer)
            .respondOk(200, "solmelin_start_swift_transfer.json")
            .respondError(200, "solmelin_start_swift_transfer_empty.json")
        return restApi.startSwiftTransfer(swiftTransferRequestDto)
    }

    /**
     * Returns a new entity with id 123 on every call. It registers no mock and does not call the
     * wrapped API, so the file is never read or sent.
     */
    override suspend fun uploadDocument(file: f0_2): DocumentUploadResponseEntity {
        return DocumentUploadResponseEntity(id = 123L)
    }
}
