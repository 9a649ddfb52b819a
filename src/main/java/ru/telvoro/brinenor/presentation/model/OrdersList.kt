/*
 * Holds a loaded orders list in either the V1 or the V2 domain shape, matching OrderItem's two
 * factory methods.
 */
package ru.telvoro.brinenor.presentation.model

import ru.telvoro.brinenor.domain.entity.BrokerOrderDetailsEntity
import ru.telvoro.brinenor.domain.entity.OrderV2Entity

sealed class OrdersList {
    data class OrdersV1(val orders: List<BrokerOrderDetailsEntity>) : OrdersList()
    data class OrdersV2(val orders: List<OrderV2Entity>) : OrdersList()
}
