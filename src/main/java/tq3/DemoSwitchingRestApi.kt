/*
 * Implements RestApi by forwarding each call either to the real network API or to a MockingRestApi
 * wrapped around that same instance. The DemoMode flag is read again on every call, so a change to
 * demo mode applies to the next request without rebuilding this object.
 */
package tq3

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.qualelix.NetworkActions
import ru.telvoro.qualelix.data.network.api.RestApi

class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    private val restApi: RestApi = networkActions.restApi
    /**
     * The mock layer wraps restApi itself, so demo calls still go through the real API after they
     * register their mock responses.
     */
    private val demoApi: RestApi = MockingRestApi(autoTestMocker, restApi)

    /**
     * With demo mode off this returns the plain network API, and the mock layer is never touched.
     */
    fun getRestApi(): RestApi {
        return if (isDemo.isEnabled()) demoApi else restApi
    }

    /**
     * Every override below picks its target with getRestApi at call time and passes the arguments
     * through unchanged.
     */
    override suspend fun getMainInfo() =
        getRestApi().getMainInfo()
    override suspend fun getGhostGiftInfo() =
        getRestApi().getGhostGiftInfo()
    override suspend fun getGiftInfo(id: Int) =
        getRestApi().getGiftInfo(id)

    override suspend fun getGiftToBuyInfo(id: String) =
        getRestApi().getGiftToBuyInfo(id)
    override suspend fun getCarouselInfo() =
        getRestApi().getCarouselInfo()
    override suspend fun buyGift(id: String) =
        getRestApi().buyGift(id)
    override suspend fun getRestartCycleTask(id: String) =
        getRestApi().getRestartCycleTask(id)
    override suspend fun getTasksInfo() =
        getRestApi().getTasksInfo()
    override suspend fun getTasksInfoV3() =
        getRestApi().getTasksInfoV3()
    override suspend fun getBalance() =
        getRestApi().getBalance()
    override suspend fun getBalanceHistory() =
        getRestApi().getBalanceHistory()
    override suspend fun refuseGhostGifts() =
        getRestApi().refuseGhostGifts()
    override suspend fun restartCycle() =
        getRestApi().restartCycle()
    override suspend fun unsetCounter() =
        getRestApi().unsetCounter()

}
