/*
 * Lists the three actions an order-details screen emits: going back, cancelling the order and
 * refreshing.
 */
package ru.telvoro.brinenor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class OrderDetailsEvent : CoreViewEvent {
    data object Back : OrderDetailsEvent()

    data object CancelOrderClick : OrderDetailsEvent()

    data object Refresh : OrderDetailsEvent()
}
