/*
 * Holds the orders screen state: the statuses offered, the one selected, and the loading state of
 * the orders list.
 */
package ru.telvoro.brinenor.presentation.model

import gartero.ui.util.ResultHolder
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class OrdersState(val statuses: List<OrderStatus>,
                       val selectedStatus: OrderStatus,
                       val ordersState: SimpleLce<OrdersList>) : CoreViewState {

  companion object {
    /**
     * Starts with every status offered and All selected, and the list state set to a success
     * result that carries null instead of a list.
     */
    val initialState = OrdersState(
    statuses = OrderStatus.entries,
    selectedStatus = OrderStatus.All,
    ordersState = ResultHolder(Result.success(null))
    )
  }
}
