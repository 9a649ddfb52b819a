/*
 * Presents one RestApi whose calls each go to either the live or the mock implementation,
 * depending on the injected demo flag. Every override passes its arguments unchanged to
 * currentApi() and hands back that delegate's result, so callers never branch on demo mode
 * themselves.
 */
package app.veltevik

import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.brinenor.data.network.api.RestApi
import ru.telvoro.brinenor.domain.entity.OrderCreationDataEntity
import ru.telvoro.brinenor.domain.entity.OrdersCountParamsEntity
import ru.telvoro.core.model.DemoMode

/**
 * Each call picks its target when it runs, not when this is built, so flipping demoMode.isEnabled()
 * redirects the very next request.
 */
class DemoSwitchingRestApi(
    private val demoMode: DemoMode,
    private val restApi: RestApi,
    private val mockRestApi: RestApi
) : RestApi {

    // In demo mode every call goes to the mock API.
    fun currentApi(): RestApi = if (demoMode.isEnabled()) mockRestApi else restApi

    /**
     * Expression-bodied overrides return whatever the selected delegate returns, typed by
     * RestApi's declaration of the same method.
     */
    override suspend fun calcCommission(entity: OrderCreationDataEntity) =
        currentApi().calcCommission(entity)

    /**
     * Block body, so the delegate's call completes before this returns, and its result is not
     * passed on.
     */
    override suspend fun cancelOrder(orderId: String) {
        currentApi().cancelOrder(orderId)
    }

    /**
     * Because the flag is read per call, checking a session and then signing it can reach
     * different implementations if demo mode flips in between.
     */
    override suspend fun checkTradingSession() =
        currentApi().checkTradingSession()

    override suspend fun createOrder(entity: OrderCreationDataEntity) {
        currentApi().createOrder(entity)
    }

    override suspend fun getAggregatedOrders(request: String?) =
        currentApi().getAggregatedOrders(request)

    override suspend fun getBrokerOrderDetails(orderId: String) =
        currentApi().getBrokerOrderDetails(orderId)

    override suspend fun getOrderFormV2(instrumentId: String, currency: String, side: BrokerOrderSide) =
        currentApi().getOrderFormV2(instrumentId, currency, side)

    override suspend fun getOrdersCount(params: OrdersCountParamsEntity) =
        currentApi().getOrdersCount(params)

    override suspend fun getCylaFenOrderDetails(orderId: String) =
        currentApi().getCylaFenOrderDetails(orderId)

    override suspend fun signTradingSession(sessionId: String) =
        currentApi().signTradingSession(sessionId)
}
