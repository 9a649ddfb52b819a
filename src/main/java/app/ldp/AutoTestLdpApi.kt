/*
 * Wraps a real LdpApi for automated tests: each override first registers a mock with the
 * MockInterceptor, keyed by a function-reference object built from the wrapped api and an index,
 * then sets the mock's response, and only then calls the same method on the wrapped api. The mock
 * setup therefore always happens before the request it covers is made.
 */
package app.ldp

import app.api.bridge.ApiCallRef
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.norsara.network.RestCallAdapter
import app.tortania.transactions.WorkUtils
import okhttp3.ResponseBody
import retrofit2.Response
import ru.telvoro.syridor.data.network.api.LdpApi
import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request
import ru.telvoro.syridor.data.network.dto.CancelResponseModel
import ru.telvoro.syridor.domain.entity.CancelReasonRequestEntity
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleRequestEntity
import ru.telvoro.core.network.interceptor.test.mock.Mock

public class AutoTestLdpApi(autoTestMocker: MockInterceptor, ldpApi: LdpApi) :
    LdpApi {
    val autoTestMocker: MockInterceptor
    val ldpApi: LdpApi

    init {
        this.autoTestMocker = autoTestMocker
        this.ldpApi = ldpApi
    }

    override suspend fun acceptLoanOfferV2(request: AcceptLoanOfferV2Request): Response<Unit> {
        // Index 16 in RestCallAdapter selects the reference for this call.
        val mock: Mock<*> = autoTestMocker.mockCall(RestCallAdapter(ldpApi, 16))
        // Two response files are handed over together, unlike the other methods, which each
        // register one body file.
        WorkUtils.mockResponses(
            mock,
            "syridor_accept_loan_offer_ao.json",
            "syridor_accept_loan_offer.json"
        )
        return ldpApi.acceptLoanOfferV2(request)
    }

    override suspend fun getCancelReasons(): Response<CancelResponseModel> {
        val mock: Mock<*> =
            autoTestMocker.mockCall(ApiCallDispatcher(ldpApi, 0))
        (mock as GarroNiaMock<*>).respondOk(
            200,
            "syridor_reasons.json"
        )
        return ldpApi.getCancelReasons()
    }

    override suspend fun getDocument(documentId: String, docType: String): String {
        val mock: Mock<*> =
            autoTestMocker.mockCall(ApiCallRef(ldpApi, 10))
        (mock as GarroNiaMock<*>).respondOk(200, "documents.json")
        return ldpApi.getDocument(documentId, docType)
    }

    override suspend fun getDocumentV2(documentId: String, docType: String): String {
        val mock: Mock<*> =
            autoTestMocker.mockCall(ApiCallRef(ldpApi, 11))
        (mock as GarroNiaMock<*>).respondOk(200, "documents.json")
        return ldpApi.getDocumentV2(documentId, docType)
    }

    override suspend fun recalculateOfferWithUpSale(entity: RecalculateOfferWithUpSaleRequestEntity?): ResponseBody {
        val mock: Mock<*> =
            autoTestMocker.mockCall(RestCallAdapter(ldpApi, 17))
        (mock as GarroNiaMock<*>).respondOk(
            200,
            "syridor_recalculate_offer_with_up_sale.json"
        )
        return ldpApi.recalculateOfferWithUpSale(entity)
    }

    override suspend fun sendSelectedReason(
        reasonId: String,
        entity: CancelReasonRequestEntity
    ): Response<Unit> {
        val mock: Mock<*> =
            autoTestMocker.mockCall(ApiCallRef(ldpApi, 12))
        // Replies with a status only and no body file, matching the Response<Unit> return type.
        mock.respondWithStatus()
        return ldpApi.sendSelectedReason(reasonId, entity)
    }
}
