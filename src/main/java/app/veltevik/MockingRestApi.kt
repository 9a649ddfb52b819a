/*
 * Imitates the trading RestApi for automated tests by wrapping a real RestApi and a
 * MockInterceptor. Most methods wait 500 through DelayHelper, register a JSON fixture on the
 * interceptor for the path named by the matching restApi method reference, then make the real
 * call. Registration must come before the delegated call it is meant to answer. It runs again on
 * every invocation. Only cancelOrder and createOrder skip both registration and the delegated
 * call.
 */
package app.veltevik

import app.autotest.MockInterceptor
import app.coroutines12.DelayHelper
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.brinenor.data.network.api.RestApi
import ru.telvoro.brinenor.domain.entity.OrderCreationDataEntity
import ru.telvoro.brinenor.domain.entity.OrdersCountParamsEntity

/**
 * The restApi method references identify which path to mock, and calls on restApi are what
 * actually run.
 */
internal class MockingRestApi(private val autoTestMocker: MockInterceptor, private val restApi: RestApi) : RestApi {

    /**
     * The fixture is the same for every params value, so any filter yields the same count.
     */
    override suspend fun getOrdersCount(params: OrdersCountParamsEntity) = run {
        DelayHelper.delay(500)
        autoTestMocker.registerPathMock(restApi::getOrdersCount)
            .respondOk(200, "brinenor_orders_count.json")
        // The result comes from the delegate, so its type and parsing are those of the real
        // RestApi.
        restApi.getOrdersCount(params)
    }

    override suspend fun checkTradingSession() = run {
        DelayHelper.delay(500)
        autoTestMocker.registerPathMock(restApi::checkTradingSession)
            .respondOk(200, "brinenor_check_trading_session.json")
        restApi.checkTradingSession()
    }

    /**
     * This endpoint skips the delay and registers two response files, a 403 fixture then a 200
     * one, instead of a single respondOk.
     */
    override suspend fun signTradingSession(sessionId: String) = autoTestMocker.registerPathMock(restApi::signTradingSession)
        .respondOk(403, "brinenor_sign_trading_session_ao.json")
        .respondError(200, "brinenor_sign_trading_session.json")
        .run { restApi.signTradingSession(sessionId) }

    /**
     * One fixture serves every instrumentId, currency and side combination.
     */
    override suspend fun getOrderFormV2(instrumentId: String, currency: String, side: BrokerOrderSide) = run {
        DelayHelper.delay(500)
        autoTestMocker.registerPathMock(restApi::getOrderFormV2)
            .respondOk(200, "brinenor_order_form_v2.json")
        restApi.getOrderFormV2(instrumentId, currency, side)
    }

    /**
     * The entity is still sent through the delegate, but the commission returned is always the
     * registered fixture's.
     */
    override suspend fun calcCommission(entity: OrderCreationDataEntity) = run {
        DelayHelper.delay(500)
        autoTestMocker.registerPathMock(restApi::calcCommission)
            .respondOk(200, "brinenor_order_commission.json")
        restApi.calcCommission(entity)
    }

    // No request is made; the call completes immediately.
    override suspend fun cancelOrder(orderId: String) {
    }

    /**
     * Only waits; nothing is sent and no fixture is registered, so no order is created.
     */
    override suspend fun createOrder(entity: OrderCreationDataEntity) {
        DelayHelper.delay(500)
    }

    override suspend fun getAggregatedOrders(request: String?) = run {
        DelayHelper.delay(500)
        autoTestMocker.registerPathMock(restApi::getAggregatedOrders)
            .respondOk(200, "brinenor_aggregated_orders.json")
        restApi.getAggregatedOrders(request)
    }

    override suspend fun getBrokerOrderDetails(orderId: String) = run {
        DelayHelper.delay(500)
        autoTestMocker.registerPathMock(restApi::getBrokerOrderDetails)
            .respondOk(200, "brinenor_order_details.json")
        restApi.getBrokerOrderDetails(orderId)
    }

    /**
     * Uses a different fixture file from getBrokerOrderDetails, although both take just an
     * orderId.
     */
    override suspend fun getCylaFenOrderDetails(orderId: String) = run {
        DelayHelper.delay(500)
        autoTestMocker.registerPathMock(restApi::getCylaFenOrderDetails)
            .respondOk(200, "brinenor_order_details_uif.json")
        restApi.getCylaFenOrderDetails(orderId)
    }
}
