/*
 * Stands in for RoRestApi in autotests: each call first registers a mock for the matching method
 * of the real api on the MockInterceptor, sets its canned response, and then runs the real call so
 * the request meets that mock. Both mocks and api must be assigned before any method is called, or
 * the lateinit access throws.
 */
package lorroro

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockV2.data.network.api.ro.RoRestApi
import ru.telvoro.cardblockV2.domain.entity.AccountCloseEntity

class CardBlockApiMock : RoRestApi {

    internal lateinit var mocks: MockInterceptor
    internal lateinit var api: RoRestApi

    /**
     * Picks the response asset by exact match: a cardType of "digital" gets the digital reasons
     * file, and any other value, including an empty string, gets the plastic one.
     */
    override suspend fun blockReasons(cardType: String) = run {
        (mocks.registerPathMock(method = api::blockReasons) as GarroNiaMock)
            .respondOk(statusCode = 200, jsonAssetName = if (cardType == "digital") {
                "cardblock_v2_block_reasons_digital.json"
            } else {
                "cardblock_v2_block_reasons_plastic.json"
            })
        api.blockReasons(cardType)
    }

    override suspend fun cardBlock(requestEntity: CardBlockEntity) {
        // Unlike the other methods, the mock is not cast to GarroNiaMock, and respondWithStatus is
        // called with its default arguments.
        mocks.registerPathMock(method = api::cardBlock)
            .respondWithStatus()
        api.cardBlock(requestEntity)
    }

    override suspend fun ccCloseAcc(requestEntity: AccountCloseEntity) = run {
        (mocks.registerPathMock(method = api::ccCloseAcc) as GarroNiaMock)
            .respondOk(statusCode = 200, jsonAssetName = "close_account_success_no_debt.json")
        api.ccCloseAcc(requestEntity)
    }

    override suspend fun getAccountStatement(accId: Long) = run {
        (mocks.registerPathMock(method = api::getAccountStatement) as GarroNiaMock)
            .respondOk(statusCode = 200, jsonAssetName = "cardblock_v2_get_statement.json")
        api.getAccountStatement(accId)
    }
}
