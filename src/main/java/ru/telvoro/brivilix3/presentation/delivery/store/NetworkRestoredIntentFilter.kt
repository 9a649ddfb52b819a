/*
 * Turns a NetworkRestored handler into a predicate over executor scope and intent, calling the
 * handler as a side effect when the intent matches.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * Вызывается для классов, унаследованных от NetworkRestored
 */
internal class NetworkRestoredIntentFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(intent: DeliveryMessagingStore.Intent.NetworkRestored) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {

    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is DeliveryMessagingStore.Intent.NetworkRestored) {
            scope.handler(intent)
            // True is returned only after the handler returns, so it signals that the intent was
            // handled.
            true
        } else {
            false
        }
}
