/*
 * Matches store actions rather than intents: a SendMessages action handler runs on the given
 * executor scope only when the action is SendMessages, and the result says whether it ran.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

/**
 * Вызывается для классов, унаследованных от Action.SendMessages
 */
internal class SendMessagesActionFilter(
    private val handler: CoroutineExecutorScope<*, *, *, *>.(action: DeliveryMessagingStoreFactory.Action.SendMessages) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {

    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, action: Any): Boolean =
        if (action is DeliveryMessagingStoreFactory.Action.SendMessages) {
            scope.handler(action)
            true
        } else {
            // Any other action type yields false without touching the scope.
            false
        }
}
