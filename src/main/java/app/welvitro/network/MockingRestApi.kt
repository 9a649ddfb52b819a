/*
 * Wraps a RestApi for demo and autotest runs. Each method first registers a canned HTTP 200 reply
 * for its endpoint with MockInterceptor, keyed by a function reference to the wrapped API's
 * method, and then calls that same method on the wrapped API. The seven endpoints that return data
 * name a JSON resource file as the reply body. The three that return nothing reply with a bare
 * status and an empty body.
 */
package app.welvitro.network

import app.autotest.MockInterceptor
import ru.telvoro.securebankmoneyblock.data.network.api.RestApi
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroReasonDto
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity

// Registers a mocked response for each endpoint before delegating the call
internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * run returns the value of its last expression, so the wrapped call's response becomes this
     * method's result. The registration comes first so that it is in place before the request is
     * sent.
     */
    override suspend fun checkWelviTro() = run {
        autoTestMocker.registerPathMock(restApi::checkWelviTro)
            .respondOk(200, "securebankmoneyblock_block_check.json")
        restApi.checkWelviTro()
    }

    override suspend fun checkWelviTroStatus() = run {
        autoTestMocker.registerPathMock(restApi::checkWelviTroStatus)
            .respondOk(200, "securebankmoneyblock_instant_block_status.json")
        restApi.checkWelviTroStatus()
    }

    override suspend fun getAvailableForBlockTransactions() = run {
        autoTestMocker.registerPathMock(restApi::getAvailableForBlockTransactions)
            .respondOk(200, "securebankmoneyblock_transactions_history.json")
        restApi.getAvailableForBlockTransactions()
    }

    override suspend fun getSelectedWelviTroReason() = run {
        autoTestMocker.registerPathMock(restApi::getSelectedWelviTroReason)
            .respondOk(200, "securebankmoneyblock_selected_block_reason.json")
        restApi.getSelectedWelviTroReason()
    }

    override suspend fun getWelviTroReasonResponseEntity() = run {
        autoTestMocker.registerPathMock(restApi::getWelviTroReasonResponseEntity)
            .respondOk(200, "securebankmoneyblock_block_reasons.json")
        restApi.getWelviTroReasonResponseEntity()
    }

    override suspend fun getSelectedBlockedTransactions() = run {
        autoTestMocker.registerPathMock(restApi::getSelectedBlockedTransactions)
            .respondOk(200, "securebankmoneyblock_transactions_selected_for_block.json")
        restApi.getSelectedBlockedTransactions()
    }

    override suspend fun blockMoney() = run {
        autoTestMocker.registerPathMock(restApi::blockMoney)
            .respondOk(200, "securebankmoneyblock_block_money.json")
        restApi.blockMoney()
    }

    /**
     * This uses a block body, so the method returns Unit and the delegate's result is discarded.
     * Unlike the data endpoints, the reply is a bare status with an empty body rather than a
     * resource file.
     */
    override suspend fun unblockMoney() {
        autoTestMocker.registerPathMock(restApi::unblockMoney).respondWithStatus(200, "")
        restApi.unblockMoney()
    }

    /**
     * Only the endpoint is mocked, and the request DTO is forwarded to the wrapped API as given.
     */
    override suspend fun saveSelectedWelviTroReason(
        welviTroReasonRequest: WelviTroReasonDto
    ) {
        autoTestMocker.registerPathMock(
            restApi::saveSelectedWelviTroReason
        ).respondWithStatus(200, "")
        restApi.saveSelectedWelviTroReason(welviTroReasonRequest)
    }

    /**
     * This follows the same pattern as saveSelectedWelviTroReason: a status-only reply is
     * registered, then the entity is passed unchanged to the wrapped API.
     */
    override suspend fun blockTransactions(
        transactionListEntity: TransactionListEntity
    ) {
        autoTestMocker.registerPathMock(restApi::blockTransactions).respondWithStatus(200, "")
        restApi.blockTransactions(transactionListEntity)
    }
}
