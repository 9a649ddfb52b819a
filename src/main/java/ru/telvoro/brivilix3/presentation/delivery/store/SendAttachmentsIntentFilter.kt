/*
 * Filters intents for a SendAttachments handler, which runs as an extension on the passed executor
 * scope only for matching intents; the result reports the match.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * Вызывается для классов, унаследованных от SendAttachments
 */
internal class SendAttachmentsIntentFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(intent: DeliveryMessagingStore.Intent.SendAttachments) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {

    /**
     * An exception thrown by the handler propagates, and no Boolean is returned in that case.
     */
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is DeliveryMessagingStore.Intent.SendAttachments) {
            scope.handler(intent)
            true
        } else {
            false
        }
}
