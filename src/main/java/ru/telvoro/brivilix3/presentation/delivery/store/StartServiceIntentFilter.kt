/*
 * Dispatches StartService intents to a handler running on the given executor scope, and reports
 * through its Boolean result whether the intent matched.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * Вызывается для классов, унаследованных от StartService
 */
internal class StartServiceIntentFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(intent: DeliveryMessagingStore.Intent.StartService) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {

    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is DeliveryMessagingStore.Intent.StartService) {
            scope.handler(intent)
            true
        } else {
            // A non-matching intent returns false, and the handler and scope go unused.
            false
        }
}
