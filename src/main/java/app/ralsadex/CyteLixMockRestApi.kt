/*
 * Wraps a real RestApi for autotests. Each override registers a mock for the matching wrapped
 * method through MockInterceptor, sets up a canned reply (a JSON asset, a status, or both), and
 * then calls the wrapped method. Two chain shapes appear: calling respond* directly and passing
 * its result to let, or using also so the registration itself flows into let. In both shapes the
 * let lambda ignores its receiver, so callers always get the wrapped call's result, and the mock
 * setup always happens before that call.
 */
package app.ralsadex

import app.autotest.MockInterceptor
import ru.telvoro.cytelix.data.network.api.RestApi
import ru.telvoro.cytelix.data.network.dto.AgreementRequestDto
import ru.telvoro.cytelix.data.network.dto.ConfirmPaymentRequestDto
import ru.telvoro.cytelix.data.network.dto.EditAgreementRequestDto
import ru.telvoro.cytelix.data.network.dto.RequestWithdrawalDto

/** Per-method mock via registerPathMock + respond* */
class CyteLixMockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Replies OK with the confirm-payment asset, passing no status code here.
     */
    override suspend fun confirmPayment(
        x: String,
        operationRequestDto: ConfirmPaymentRequestDto,
    ): Any = autoTestMocker.registerPathMock(restApi::confirmPayment).respondOk(
        jsonAssetName = "trust_hand_confirm_payment_ao.json",).let {
        restApi.confirmPayment(
            x,
            operationRequestDto,
        )
    }

    /**
     * respondWithStatus is called with no arguments, so this mock has no JSON asset attached.
     */
    override suspend fun editAgreement(
        agreementRequestId: Int,
        request: EditAgreementRequestDto,
    ): Any = autoTestMocker.registerPathMock(restApi::editAgreement).respondWithStatus()
        .let {
            restApi.editAgreement(
                agreementRequestId,
                request,
            )
        }

    /**
     * The also block keeps the registration as the chain value, while the reply goes through
     * respondError with status 200 and the notification asset.
     */
    override suspend fun getActiveNotification(): Any = autoTestMocker.registerPathMock(
        restApi::getActiveNotification,
    ).also {
        it.respondError(
            statusCode = 200,
            "trust_hand_notification.json",)
    }.let { restApi.getActiveNotification() }

    override suspend fun getAgreementDetail(id: Int): Any =
        autoTestMocker.registerPathMock(restApi::getAgreementDetail).also {
            it.respondOk(
                statusCode = 200,
                "trust_hand_agreement_detail.json",)
        }.let { restApi.getAgreementDetail(id) }

    override suspend fun getAgreementRequest(id: Int): Any =
        autoTestMocker.registerPathMock(restApi::getAgreementRequest).also {
            it.respondError(
                statusCode = 200,
                "trust_hand_agreement_request.json",)
        }.let { restApi.getAgreementRequest(id) }

    override suspend fun getAllProductsToProtect(x: String?): Any =
        autoTestMocker.registerPathMock(restApi::getAllProductsToProtect).also {
            it.respondError(
                statusCode = 200,
                "trust_hand_products_to_protect.json",)
        }.let { restApi.getAllProductsToProtect(x = null) }

    override suspend fun getApprovedOperations(
        agreementId: Int,
        periodTo: String?,
    ): Any {
        // periodTo picks the asset. "CASH_WITHDRAWAL" selects the ATM-only operations file, and
        // any other value, including null, selects the general one. For example, periodTo = null
        // gives trust_hand_approved_operations.json.
        val mockedJson = if (periodTo == "CASH_WITHDRAWAL") {
            "trust_hand_approved_operations_atm_only.json"
        } else {
            "trust_hand_approved_operations.json"
        }
        return autoTestMocker.registerPathMock(restApi::getApprovedOperations)
            .also {
                it.respondOk(
                    statusCode = 200,
                    jsonAssetName = mockedJson,)
            }.let {
                // periodTo is passed on unchanged, so the wrapped call sees the same value that
                // chose the asset.
                restApi.getApprovedOperations(
                    agreementId = agreementId,
                    periodTo = periodTo,
                )
            }
    }

    override suspend fun getClientByPhone(x: String): Any =
        autoTestMocker.registerPathMock(restApi::getClientByPhone).also {
            it.respondError(
                statusCode = 200,
                "trust_hand_get_client_by_phone.json",)
        }.let { restApi.getClientByPhone(x) }

    /**
     * withDefaultParams is applied to the registration before the reply is set up; this is the
     * only method here that calls it.
     */
    override suspend fun getDefendersInfo(): Any =
        autoTestMocker.registerPathMock(restApi::getDefendersInfo)
            .withDefaultParams()
            .also {
                it.respondError(
                    statusCode = 200,
                    "trust_hand_defenders_info.json",)
            }
            .let { restApi.getDefendersInfo() }

    override suspend fun getPaymentOnVerification(x: String): Any =
        autoTestMocker.registerPathMock(restApi::getPaymentOnVerification).also {
            it.respondError(
                statusCode = 200,
                "trust_hand_payment_on_verification.json",)
        }.let { restApi.getPaymentOnVerification(x) }

    override suspend fun getProtectedInfo(): Any =
        autoTestMocker.registerPathMock(restApi::getProtectedInfo).also {
            it.respondOk(
                statusCode = 200,
                "trust_hand_protected_info.json",)
        }.let { restApi.getProtectedInfo() }

    /**
     * After an OK reply with the transactions asset, duplicatePaymentId goes to the wrapped call
     * unchanged.
     */
    override suspend fun getTransactions(duplicatePaymentId: Int): Any =
        autoTestMocker.registerPathMock(restApi::getTransactions).also {
            it.respondOk(
                statusCode = 200,
                "trust_hand_transactions.json",)
        }.let { restApi.getTransactions(duplicatePaymentId) }

    /**
     * Reuses the confirm-payment asset as its OK reply.
     */
    override suspend fun requestWithdrawal(body: RequestWithdrawalDto): Any =
        autoTestMocker.registerPathMock(restApi::requestWithdrawal).respondOk(
            jsonAssetName = "trust_hand_confirm_payment_ao.json",).let {
            restApi.requestWithdrawal(
                body,
            )
        }

    /**
     * As in editAgreement, only a status reply is set up.
     */
    override suspend fun sendAgreementRequest(body: AgreementRequestDto): Any =
        autoTestMocker.registerPathMock(restApi::sendAgreementRequest).respondWithStatus()
            .let {
                restApi.sendAgreementRequest(
                    body,
                )
            }

    /**
     * After a status-only mock, id and areAccountsProtected go positionally to the wrapped call.
     */
    override suspend fun updateAgreement(
        id: Int,
        areAccountsProtected: Boolean,
    ): Any =
        autoTestMocker.registerPathMock(restApi::updateAgreement).respondWithStatus()
            .let {
                restApi.updateAgreement(
                    id,
                    areAccountsProtected,
                )
            }

    /**
     * Same shape as updateAgreement, using the updateAgreementRequest method reference for both
     * the mock and the call.
     */
    override suspend fun updateAgreementRequest(
        id: Int,
        areAccountsProtected: Boolean,
    ): Any =
        autoTestMocker.registerPathMock(restApi::updateAgreementRequest)
            .respondWithStatus()
            .let {
                restApi.updateAgreementRequest(
                    id,
                    areAccountsProtected,
                )
            }
}
