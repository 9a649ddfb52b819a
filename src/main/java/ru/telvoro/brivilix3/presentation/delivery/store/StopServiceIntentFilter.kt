/*
 * Lets a StopService handler be called with an untyped intent: the handler runs on the executor
 * scope only for matching intents, and true marks that it ran.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * Вызывается для классов, унаследованных от StopService
 */
internal class StopServiceIntentFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(intent: DeliveryMessagingStore.Intent.StopService) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {

    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is DeliveryMessagingStore.Intent.StopService) {
            // An exception from the handler reaches the caller before any result is returned.
            scope.handler(intent)
            true
        } else {
            false
        }
}
