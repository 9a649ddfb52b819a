/*
 * Declares the suspend data-access calls for cash orders: fetching currencies, rates, order
 * details, ATM conditions and nearby ATMs, and saving or sending orders and branch amounts. All
 * return Any?, leaving the caller to check the result type.
 */
package ru.telvoro.cashorder.domain.repo

import ru.telvoro.cashorder.domain.entity.BranchAmountEntity
import ru.telvoro.cashorder.domain.entity.OrderAtmEntity
import ru.telvoro.cashorder.domain.entity.OrderEntity

interface CashOrderRepository {

    suspend fun fetchCurrencies(): Any?

    suspend fun updateOrder(orderEntity: OrderEntity): Any?

    suspend fun fetchOrderDetails(): Any?

    suspend fun fetchRates(): Any?

    suspend fun saveAtmOrder(
        orderAtmEntity: OrderAtmEntity,
    ): Any?

    suspend fun loadConditions(
    ): Any?

    suspend fun saveBranchAmount(
        branchEntity: BranchAmountEntity,
    ): Any?

    suspend fun sendOrder(
        orderId: String,
        name: String,
        phone: String,
    ): Any?

    suspend fun findNearbyAtms(
        latFrom: String,
        latTill: String,
        lng: Double,
        distance: Double,
    ): Any?
}
