/*
 * Declares suspend operations for the cash order flow: loading currencies, branches and ATM
 * conditions, submitting, creating and confirming orders, fetching status and validating branch
 * amounts. Every result is Any?, so callers must check its type and must call from a coroutine.
 */
package ru.telvoro.cashorder.domain.interactor

import ru.telvoro.cashorder.domain.entity.BranchAmountEntity
import ru.telvoro.cashorder.domain.entity.OrderAtmEntity
import ru.telvoro.cashorder.domain.entity.OrderEntity

interface CashOrderInteractor {

    suspend fun loadCurrencies(): Any?

    suspend fun submitOrder(
        orderEntity: OrderEntity,
    ): Any?

    suspend fun getBranches(
    ): Any?

    suspend fun createAtmOrder(
        orderAtmEntity: OrderAtmEntity,
    ) : Any?

    suspend fun getAtmConditions() : Any?

    suspend fun fetchOrderStatus(
        orderId: String,
        phone: String
    ): Any?

    suspend fun confirmOrder(
        orderId: String,
        name: String,
        phone: String,
    ): Any?

    suspend fun validateBranchAmount(
        branchEntity: BranchAmountEntity,
    ): Any?

}
