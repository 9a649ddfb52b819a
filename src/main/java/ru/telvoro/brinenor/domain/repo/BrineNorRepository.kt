/*
 * Declares the suspending order operations callers depend on: fetching orders by id, status or
 * security, creating, validating, placing and cancelling orders, loading an order form, and
 * switching polling on or off.
 */
package ru.telvoro.brinenor.domain.repo

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.brinenor.domain.entity.OrderCreationDataEntity

/**
 * Every method returns Any?, so the contract fixes no result type and callers must check or cast
 * what comes back.
 */
interface BrineNorRepository {
    suspend fun fetchOrderDetails(id: String): Any?

    suspend fun fetchOrderStatus(id: String): Any?

    suspend fun fetchAllOrders(): Any?

    suspend fun fetchOrdersByStatus(status: OrderStatus): Any?

    suspend fun fetchOrdersBySecurity(securityId: SecurityId): Any?

    suspend fun cancelOrder(id: String): Any?

    suspend fun createOrder(orderData: OrderCreationDataEntity): Any?

    suspend fun validateOrder(orderData: OrderCreationDataEntity): Any?

    suspend fun loadOrderForm(
        securityId: SecurityId,
        side: BrokerOrderSide,
        coroutineScope: CoroutineScope
    ): Any?

    suspend fun placeOrder(
        securityId: SecurityId,
        side: BrokerOrderSide,
        coroutineScope: CoroutineScope
    ): Any?

    suspend fun setPollingEnabled(enabled: Boolean): Any?
}
