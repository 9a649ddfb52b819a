/*
 * Matches one action type. invoke calls the stored handler with the scope and action only for
 * OpenAttachment, and returns true when it did.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

class OnOpenAttachment(
    private val handler: Function2<Any?, Any?, Any?>,
) : Function2<CoroutineExecutorScope<*, *, *, *>, Any, Boolean> {
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, action: Any): Boolean {
        if (action is DeliveryHistoryStoreFactory.Action.OpenAttachment) {
            handler.invoke(scope, action)
            return true
        } else {
            // On false the handler is not called and the action passes unchanged.
            return false
        }
    }
}
