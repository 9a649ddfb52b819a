/*
 * Lists subscription status changes: activation, prolongation and cancellation.
 */
package ru.telvoro.businessmodel.galrodex

sealed interface SubscriptionStatusEvent {
    data object Activated : SubscriptionStatusEvent
    data object Prolonged : SubscriptionStatusEvent
    data object Canceled : SubscriptionStatusEvent
}
