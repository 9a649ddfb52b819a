/*
 * Defines the orders screen's events: three payload-free singletons and two that carry the clicked
 * order or the chosen status.
 */
package ru.telvoro.brinenor.presentation.model

import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class OrdersEvent : CoreViewEvent {
    data object ToBuyScreenClick : OrdersEvent()
    data object Retry : OrdersEvent()
    data object OnScreenVisible : OrdersEvent()

    /**
     * These are plain classes rather than data classes, so two events with equal payloads still
     * compare unequal.
     */
    class OrderClick(val params: OrderDetailsParams) : OrdersEvent()
    class StatusSelected(val status: OrderStatus) : OrdersEvent()
}
