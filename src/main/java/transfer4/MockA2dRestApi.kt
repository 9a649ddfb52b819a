/*
 * Sets up interceptor responses from JSON assets for each A2d endpoint, then calls the real API so
 * the request can be answered by the registered fixture. Each method follows the same order: an
 * optional delay, then registering a mock on the real method's path, then attaching one or more
 * responses, and finally making the call. Registering after the call would leave that request
 * unmocked. getLimit and transfer attach a second response, and getDraftForm picks its fixture
 * from the form id.
 */
package transfer4

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import ru.telvoro.a2d.data.network.api.RestApi
import ru.telvoro.a2d.data.network.dto.TransferInitDto
import ru.telvoro.a2d.domain.entity.CheckParamsRequestEntity
import ru.telvoro.a2d.domain.entity.GetCommissionEntity
import ru.telvoro.a2d.domain.entity.SaveDraftRequestEntity

internal class MockA2dRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restapi: RestApi
) : RestApi {

    override suspend fun checkParams(requestEntity: CheckParamsRequestEntity) = run {
        // This half-second pause means checkParams takes at least 500 ms; its fixture is sent with
        // 201 Created rather than 200.
        delay(500L)
        (autoTestMocker.registerPathMock(restapi::checkParams) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_CREATED,
            jsonAssetName = "a2d_checkParams.json"
        )
        restapi.checkParams(requestEntity)
    }

    override suspend fun getAccounts() = run {
        (autoTestMocker.registerPathMock(restapi::getAccounts) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "a2d_getAccounts.json"
        )
        restapi.getAccounts()
    }

    override suspend fun getCommission(requestEntity: GetCommissionEntity) = run {
        (autoTestMocker.registerPathMock(restapi::getCommission) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "a2d_commission.json"
        )
        restapi.getCommission(requestEntity)
    }

    override suspend fun getDraftForm(formId: String) = run {
        // One specific form id selects the nsg_payment draft fixture; every other id gets the
        // default draft form.
        val fileName = if (formId == "67d590b0-0884-60d8-89fd-b9379462a6a3") {
            "a2d_draft_form_nsg_payment.json"
        } else {
            "a2d_draftForm.json"
        }

        (autoTestMocker.registerPathMock(restapi::getDraftForm) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = fileName
        )
        restapi.getDraftForm(formId)
    }

    override suspend fun getDraftId() = run {
        (autoTestMocker.registerPathMock(restapi::getDraftId) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "a2d_getDraftId.json"
        )
        restapi.getDraftId()
    }

    override suspend fun getFirstStepForm() = run {
        (autoTestMocker.registerPathMock(restapi::getFirstStepForm) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "a2d_stepForm.json"
        )
        restapi.getFirstStepForm()
    }

    override suspend fun getHistoryRepeatData(historyId: String) = run {
        (autoTestMocker.registerPathMock(restapi::getHistoryRepeatData) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "a2d_getRepeatData.json"
        )
        restapi.getHistoryRepeatData(historyId)
    }

    override suspend fun getLimit(cardId: String, autoPayAvailable: String) = run {
        // With a one-second delay, this is the slowest mocked call in the class.
        delay(1000L)
        // Kept in a local so that respondOk and respondError both apply to the same mock instance.
        val limitMock = autoTestMocker.registerPathMock(restapi::getLimit) as GarroNiaMock
        limitMock.respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "a2d_limit.json"
        )
        // Registered after respondOk on the same instance, adding a second response that carries the
        // increased-limit fixture.
        limitMock.respondError(HttpURLConnection.HTTP_OK, "a2d_increased_limit.json")
        restapi.getLimit(cardId, autoPayAvailable)
    }

    override suspend fun getTemplateData(templateId: String) = run {
        (autoTestMocker.registerPathMock(restapi::getTemplateData) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "a2d_getRepeatData.json"
        )
        restapi.getTemplateData(templateId)
    }

    override suspend fun saveDraft(requestDto: SaveDraftRequestEntity) = run {
        // Empty body with respondWithStatus's default status; no asset is read.
        autoTestMocker.registerPathMock(restapi::saveDraft).respondWithStatus(body = "")
        restapi.saveDraft(requestDto)
    }

    override suspend fun transfer(transferInitDto: TransferInitDto) = run {
        // Two chained responses: the first sends 403 with the ao fixture, and the second sends 200
        // with the plain v2 fixture. The status comes from the arguments, not from the method
        // names.
        autoTestMocker
            .registerPathMock(restapi::transfer)
            .respondOk(403, "a2d_transfer_v2_ao.json")
                .respondError(200, "a2d_transfer_v2.json")
        restapi.transfer(transferInitDto)
    }
}
