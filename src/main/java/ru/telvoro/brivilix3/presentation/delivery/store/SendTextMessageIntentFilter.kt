/*
 * Wraps a SendTextMessage handler as a function taking executor scope and intent; a matching
 * intent is handed to the handler and true is returned, otherwise false.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * Вызывается для классов, унаследованных от SendTextMessage
 */
internal class SendTextMessageIntentFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(intent: DeliveryMessagingStore.Intent.SendTextMessage) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {

    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is DeliveryMessagingStore.Intent.SendTextMessage) {
            // The smart cast after the is-check gives the handler its typed intent.
            scope.handler(intent)
            true
        } else {
            false
        }
}
