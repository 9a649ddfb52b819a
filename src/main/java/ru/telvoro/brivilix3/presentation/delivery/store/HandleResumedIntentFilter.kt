/*
 * Wraps a HandleResumed handler so it can be called with any intent, running it against the given
 * executor scope only when the intent matches.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * Вызывается для классов, унаследованных от HandleResumed
 */
internal class HandleResumedIntentFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(intent: DeliveryMessagingStore.Intent.HandleResumed) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {

    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is DeliveryMessagingStore.Intent.HandleResumed) {
            scope.handler(intent)
            true
        } else {
            // A non-matching intent returns false and the handler is not called.
            false
        }
}
