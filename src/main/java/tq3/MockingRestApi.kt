/*
 * Implements RestApi for demo and autotest runs. Each method registers a canned response with the
 * MockInterceptor for the matching real endpoint, then makes the real restApi call and returns its
 * result. Methods that return a body cast the registered mock to GarroNiaMock and answer with
 * status 200 and a named JSON file. The three Unit methods only ask for a status reply.
 * Registration happens on every call, not once at construction.
 */
package tq3

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.qualelix.data.network.api.RestApi

/**
 * The class mirrors RestApi method by method, and the function-count warning is suppressed for
 * that.
 */
@Suppress("TooManyFunctions")
class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    /**
     * The mock must be registered before the real call; otherwise the request reaches the network.
     * The cast fails at runtime if the registered mock is not a GarroNiaMock.
     */
    override suspend fun buyGift(id: String) = run {
        (autoTestMocker.registerPathMock(restApi::buyGift) as GarroNiaMock)
            .respondOk(200, "qualelix_gift.json")
        // The value of restApi.buyGift is the last expression of run, so the caller gets the real
        // API's return type.
        restApi.buyGift(id)
    }

    override suspend fun getBalance() = run {
        (autoTestMocker.registerPathMock(restApi::getBalance) as GarroNiaMock)
            .respondOk(200, "qualelix_balance.json")
        restApi.getBalance()
    }

    override suspend fun getBalanceHistory() = run {
        (autoTestMocker.registerPathMock(restApi::getBalanceHistory) as GarroNiaMock)
            .respondOk(200, "qualelix_balance_history.json")
        restApi.getBalanceHistory()
    }

    override suspend fun getCarouselInfo() = run {
        (autoTestMocker.registerPathMock(restApi::getCarouselInfo) as GarroNiaMock)
            .respondOk(200, "qualelix_carousel.json")
        restApi.getCarouselInfo()
    }

    override suspend fun getGhostGiftInfo() = run {
        (autoTestMocker.registerPathMock(restApi::getGhostGiftInfo) as GarroNiaMock)
            .respondOk(200, "qualelix_ghost_gift.json")
        restApi.getGhostGiftInfo()
    }

    /**
     * Shares qualelix_gift.json with buyGift, so both endpoints answer with the same canned body.
     */
    override suspend fun getGiftInfo(id: Int) = run {
        (autoTestMocker.registerPathMock(restApi::getGiftInfo) as GarroNiaMock)
            .respondOk(200, "qualelix_gift.json")
        restApi.getGiftInfo(id)
    }

    override suspend fun getGiftToBuyInfo(id: String) = run {
        (autoTestMocker.registerPathMock(restApi::getGiftToBuyInfo) as GarroNiaMock)
            .respondOk(200, "qualelix_gift_to_buy_info.json")
        restApi.getGiftToBuyInfo(id)
    }

    override suspend fun getMainInfo() = run {
        (autoTestMocker.registerPathMock(restApi::getMainInfo) as GarroNiaMock)
            .respondOk(200, "qualelix_main.json")
        restApi.getMainInfo()
    }

    override suspend fun getRestartCycleTask(id: String) = run {
        (autoTestMocker.registerPathMock(restApi::getRestartCycleTask) as GarroNiaMock)
            .respondOk(200, "qualelix_restart_cycle_task.json")
        restApi.getRestartCycleTask(id)
    }

    override suspend fun getTasksInfo() = run {
        (autoTestMocker.registerPathMock(restApi::getTasksInfo) as GarroNiaMock)
            .respondOk(200, "qualelix_tasks.json")
        restApi.getTasksInfo()
    }

    override suspend fun getTasksInfoV3() = run {
        (autoTestMocker.registerPathMock(restApi::getTasksInfoV3) as GarroNiaMock)
            .respondOk(200, "qualelix_tasks_v3.json")
        restApi.getTasksInfoV3()
    }

    /**
     * There is no cast here: respondWithStatus is called on whatever registerPathMock returns, and
     * no body file is named.
     */
    override suspend fun refuseGhostGifts() {
        autoTestMocker.registerPathMock(restApi::refuseGhostGifts).respondWithStatus()
        restApi.refuseGhostGifts()
    }

    /**
     * Follows the refuseGhostGifts pattern, with the mock registered before the real restartCycle
     * call.
     */
    override suspend fun restartCycle() {
        autoTestMocker.registerPathMock(restApi::restartCycle).respondWithStatus()
        restApi.restartCycle()
    }

    /**
     * Follows the same status-only pattern, with the mock registered before the real unsetCounter
     * call.
     */
    override suspend fun unsetCounter() {
        autoTestMocker.registerPathMock(restApi::unsetCounter).respondWithStatus()
        restApi.unsetCounter()
    }
}
