/*
 * Matches one intent type. invoke passes the scope and intent to the handler only for
 * LoadOlderHistory, and returns true when the handler was called.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

class OnLoadOlderHistoryIntent(
    private val handler: Function2<Any?, Any?, Any?>,
) : Function2<CoroutineExecutorScope<*, *, *, *>, Any, Boolean> {
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean {
        if (intent is DeliveryHistoryStore.Intent.LoadOlderHistory) {
            // The handler's return value is discarded, so true reports only the type match.
            handler.invoke(scope, intent)
            return true
        } else {
            return false
        }
    }
}
