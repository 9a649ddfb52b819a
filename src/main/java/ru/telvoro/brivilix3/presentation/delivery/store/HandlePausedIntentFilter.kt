/*
 * Adapts a HandlePaused handler into a function of executor scope and intent that runs the handler
 * only for matching intents and reports whether it ran.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * Вызывается для классов, унаследованных от HandlePaused
 */
internal class HandlePausedIntentFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(intent: DeliveryMessagingStore.Intent.HandlePaused) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {

    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is DeliveryMessagingStore.Intent.HandlePaused) {
            // The is-check smart-casts intent, so the typed handler accepts it.
            scope.handler(intent)
            true
        } else {
            false
        }
}
