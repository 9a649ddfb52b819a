/*
 * Builds order forms and fetches order, commission and trading-session data by delegating each
 * call to a DemoSwitchingRestApi and reshaping its results. Order-form loading runs the form
 * request and the trade-screen message load as concurrent async jobs in a caller-supplied
 * CoroutineScope, then merges them in toCompanion. The message map supplies text for the form's
 * restriction info and notification. placeOrder adds a second, separate message load alongside the
 * form and returns both.
 */
package app.coroutines11

import app.veltevik.DemoSwitchingRestApi
import app.bridge6.EventBridge
import app.restriction.RestrictionInfoMapper
import app.uimapping.CommonUiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.domain.entity.SecurityAvailability
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.TradingSession
import ru.telvoro.brinenor.MessagesActions
import ru.telvoro.brinenor.data.network.dto.OrderFormDto
import ru.telvoro.brinenor.domain.entity.OrderCreationDataEntity
import ru.telvoro.brinenor.domain.entity.OrderFormEntity
import ru.telvoro.brinenor.domain.entity.OrdersCountParamsEntity
import ru.telvoro.brinenor.domain.repo.BrineNorRepository
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.otp.OpenMode

class BrineNorRepositoryImpl(
    private val restApi: DemoSwitchingRestApi,
    private val orderFormMapper: EventBridge,
    private val messagesActions: MessagesActions,
) : BrineNorRepository {

    /**
     * Keeps the keys from loadMessage and replaces each value with the string form of
     * formatMessage applied to it.
     */
    private suspend fun loadMessages(trade: BrokerMessageScreen.Trade): Map<String, String> =
        messagesActions.loadMessage(trade).mapValues { messagesActions.formatMessage(it.value).toString() }

    /**
     * True sends OpenMode.OVERLAY's name and false sends OpenMode.DEFAULT's name to
     * signTradingSession, and that call's result is returned.
     */
    override suspend fun setPollingEnabled(enabled: Boolean) =
        restApi.signTradingSession(if (enabled) OpenMode.OVERLAY.name else OpenMode.DEFAULT.name)

    /**
     * Only the Active and PartlyFilled statuses are included in the count request for the given
     * security.
     */
    override suspend fun fetchOrdersBySecurity(securityId: SecurityId) =
        restApi.getOrdersCount(
            OrdersCountParamsEntity(
                statuses = listOf(
                    OrderStatus.Active,
                    OrderStatus.PartlyFilled
                ),
                securityId = securityId
            )
        )

    override suspend fun fetchOrderStatus(orderId: String) =
        restApi.getBrokerOrderDetails(orderId)

    override suspend fun fetchCylaFenOrderDetails(orderId: String) =
        restApi.getCylaFenOrderDetails(orderId)

    /**
     * Delegates to restApi.cancelOrder and returns Unit, dropping whatever that call returns.
     */
    override suspend fun fetchOrderDetails(orderId: String) {
        restApi.cancelOrder(orderId)
    }

    override suspend fun fetchAllOrders(): TradingSession {
        val resp = restApi.checkTradingSession()
        // The boolean isSigned collapses to one of two session states: true gives Signed, false
        // gives NeedSign.
        return if (resp.isSigned) TradingSession.Signed else TradingSession.NeedSign
    }

    /**
     * OrderStatus.All is passed as null instead of its name, while any other status is passed by
     * its enum name, for example Active becomes "Active".
     */
    override suspend fun fetchOrdersByStatus(status: OrderStatus) = restApi
        .getAggregatedOrders(if (status == OrderStatus.All) null else status.name)


    /**
     * The validation result is the commission calculation returned for the same order data.
     */
    override suspend fun validateOrder(orderEntity: OrderCreationDataEntity) =
        restApi.calcCommission(orderEntity)

    override suspend fun createOrder(orderEntity: OrderCreationDataEntity) {
        restApi.createOrder(orderEntity)
    }

    override suspend fun placeOrder(
        securityId: SecurityId,
        side: BrokerOrderSide,
        scope: CoroutineScope
    ): Pair<OrderFormEntity, Map<String, String>> {
        // Both deferreds start before either is awaited, so the form and the messages load
        // concurrently in the given scope.
        val futureForm = scope.async {
            loadOrderForm(securityId, side, scope)
        }

        val futureMessages = scope.async {
            loadMessages(BrokerMessageScreen.Trade)
        }

        // The form is awaited first, and if either job failed, await rethrows that failure here.
        return futureForm.await() to futureMessages.await()
    }

    /**
     * Returns only the form and suspends until loadOrderForm finishes, without the separate
     * message map.
     */
    override suspend fun placeOrderAsync(
        securityId: SecurityId,
        side: BrokerOrderSide,
        scope: CoroutineScope
    ): OrderFormEntity = loadOrderForm(securityId, side, scope)

    // Loads the order form and the trade messages in parallel, then maps them together.
    suspend fun loadOrderForm(
        securityId: SecurityId,
        side: BrokerOrderSide,
        scope: CoroutineScope
    ): OrderFormEntity {
        val orderForm = scope.async { restApi.getOrderForm(securityId, side) }
        val messages = scope.async { loadMessages(BrokerMessageScreen.Trade) }
        // Neither result is used until both awaits complete.
        return toCompanion(orderForm.await(), messages.await())
    }

    /**
     * The security, limits and availability flags are copied directly from the DTO. The
     * restriction info and the notification key are resolved against the message map. The cast
     * requires restrictionInfoMapper to be a RestrictionInfoMapper, otherwise a ClassCastException
     * is thrown.
     */
    private fun toCompanion(orderForm: OrderFormDto, messages: Map<String, String>): OrderFormEntity =
        OrderFormEntity(
            security = orderForm.security,
            limits = orderForm.orderLimits,
            availability = SecurityAvailability(
                toBuy = orderForm.availability.toBuy,
                toSell = orderForm.availability.toSell,
                forIIA = orderForm.availability.forIIA,
                tradingActive = orderForm.availability.tradingActive,
                orderRestriction = (orderFormMapper.restrictionInfoMapper as RestrictionInfoMapper).map(
                    orderForm.availability.clientRestrictionInfo,
                    messages,
                ),
            ),
            notification = CommonUiProvider.findBrokerMessage(
                orderForm.notificationMessageKey,
                messages,
            ),
        )
}
