/*
 * Defines the two user choices on the subscription removal prompt: accept or reject.
 */
package ru.telvoro.accruals.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class A3SubscriptionRemoveEvent : CoreViewEvent {
    data object AcceptRemoveClickEvent : A3SubscriptionRemoveEvent()

    data object RejectRemoveClickEvent : A3SubscriptionRemoveEvent()
}
