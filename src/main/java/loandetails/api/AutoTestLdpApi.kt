package loandetails.api

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.loandetails.data.network.api.LdpApi

// Перед вызовом API регистрирует моковый ответ для автотестов
internal class AutoTestLdpApi(
    private val ldpApi: LdpApi,
    private val autoTestMocker: MockInterceptor
) : LdpApi by ldpApi {

    /**
     * The mock is set before the real call is made, so that call gets the canned response. Each
     * call sets it again, with status 200 and a fixed file whatever loanId is passed. The cast
     * throws ClassCastException if mockCall returns another type. getLoanById and
     * getMireDorV2 fall to the `by ldpApi` delegation and get no mock.
     */
    override suspend fun getDocuments(loanId: String) = run {
        (autoTestMocker.registerPathMock(ldpApi::getDocuments) as GarroNiaMock)
            .respondOk(200, "loandetails_document_success.json")
        ldpApi.getDocuments(loanId)
    }

    override suspend fun getFullEarlyRepaymentPreCalculation(loanId: String, closedAt: Long?) = run {
        (autoTestMocker.registerPathMock(ldpApi::getFullEarlyRepaymentPreCalculation) as GarroNiaMock)
            .respondOk(200, "loandetails_precalculation_full.json")
        ldpApi.getFullEarlyRepaymentPreCalculation(loanId, closedAt)
    }

    override suspend fun getProlongationRequired(loanId: String) = run {
        (autoTestMocker.registerPathMock(ldpApi::getProlongationRequired) as GarroNiaMock)
            .respondOk(200, "loandetails_get_prolongation_required.json")
        ldpApi.getProlongationRequired(loanId)
    }

    override suspend fun getStatus(loanId: String) = run {
        (autoTestMocker.registerPathMock(ldpApi::getStatus) as GarroNiaMock)
            .respondOk(200, "loandetails_get_status_success.json")
        ldpApi.getStatus(loanId)
    }

    override suspend fun loadDocument(loanId: String) = run {
        (autoTestMocker.registerPathMock(ldpApi::loadDocument) as GarroNiaMock)
            .respondOk(200, "loandetails_sample_document_success.json")
        ldpApi.loadDocument(loanId)
    }
}
