/*
 * Acts as a RestApi test double. For every method except createDraftId, it registers a canned
 * status and body with MockInterceptor, keyed by the wrapped API's method reference. It then calls
 * the same method on the wrapped RestApi and returns that result.
 */
package network.demo

import app.autotest.MockInterceptor
import ru.telvoro.norleren.data.network.api.RestApi
import ru.telvoro.norleren.data.network.dto.RequisitesDto
import ru.telvoro.norleren.data.network.dto.TransferInitDto
import ru.telvoro.norleren.domain.entity.DraftIdEntity

// Registers a mocked response for each call before delegating to the real API
internal class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {
    /**
     * The .let ignores the value returned by registration. It only makes sure registration happens
     * before the delegated call.
     */
    override suspend fun getAccounts() =
        autoTestMocker.registerPathMock(restApi::getAccounts)
            .respondOk(statusCode = 200, jsonAssetName = "norleren_accounts.json")
            .let { restApi.getAccounts() }

    override suspend fun getMainInfo() =
        autoTestMocker.registerPathMock(restApi::getMainInfo)
            .respondOk(statusCode = 200, jsonAssetName = "norleren_main_info.json")
            .let { restApi.getMainInfo() }

    /**
     * Returns a fixed draft id without registering a response or calling the wrapped API.
     */
    override suspend fun createDraftId(): DraftIdEntity {
        return DraftIdEntity("1234")
    }

    override suspend fun getCategoriesRequisites(draftId: Int) =
        autoTestMocker.registerPathMock(restApi::getCategoriesRequisites)
            .respondOk(statusCode = 200, jsonAssetName = "norleren_category_requisites.json")
            .let { restApi.getCategoriesRequisites(draftId) }

    /**
     * Registers status 201 with an empty JSON object body instead of an asset file.
     */
    override suspend fun saveRequisites(request: RequisitesDto) =
        autoTestMocker.registerPathMock(restApi::saveRequisites)
            .respondWithStatus(statusCode = 201, body = "{}")
            .let { restApi.saveRequisites(request) }

    /**
     * Passes 403 and the transfer asset to respondOk by position, not by name.
     */
    override suspend fun transfer(request: TransferInitDto) =
        autoTestMocker.registerPathMock(restApi::transfer)
            .respondOk(403, "norleren_transfer.json")
            .let { restApi.transfer(request) }

    /**
     * The argument, named draftId here, is forwarded unchanged to the wrapped getFundsList.
     */
    override suspend fun getFundsList(draftId: Int) =
        autoTestMocker.registerPathMock(restApi::getFundsList)
            .respondOk(statusCode = 200, jsonAssetName = "norleren_funds.json")
            .let { restApi.getFundsList(draftId) }

    override suspend fun getLimit(accountId: String, digitalKey: String) =
        autoTestMocker.registerPathMock(restApi::getLimit)
            .respondOk(statusCode = 200, jsonAssetName = "norleren_limit.json")
            .let { restApi.getLimit(accountId, digitalKey) }
}
