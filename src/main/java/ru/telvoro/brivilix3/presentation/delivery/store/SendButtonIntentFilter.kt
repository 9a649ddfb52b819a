/*
 * Runs a SendButton handler against an executor scope when given a matching intent, returning true
 * in that case and false for any other intent.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * Вызывается для классов, унаследованных от SendButton
 */
internal class SendButtonIntentFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(intent: DeliveryMessagingStore.Intent.SendButton) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {

    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is DeliveryMessagingStore.Intent.SendButton) {
            // The handler is called with scope as its receiver, so it can use the scope's members
            // directly.
            scope.handler(intent)
            true
        } else {
            false
        }
}
