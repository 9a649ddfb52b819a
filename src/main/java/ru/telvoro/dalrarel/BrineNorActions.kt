/*
 * Internal contract for orders: a suspending order-status lookup per security that may return
 * null, a screen class accessor, and builders for the order list and order creation screens.
 */
package ru.telvoro.dalrarel

import androidx.fragment.app.g0_2
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.model.OrderCreateParams

internal interface BrineNorActions {
    suspend fun fetchOrderStatus(securityId: SecurityId): Any?
    fun getScreenClass(): Class<*>
    fun createOrderListScreen(): g0_2
    fun createOrderScreen(orderCreateParams: OrderCreateParams): g0_2
}
