package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Passes only HandleDownloadCancel intents to the handler and reports whether the intent was handled.
class OnHandleDownloadCancelIntent(
    private val handler: (CoroutineExecutorScope<*, *, *, *>, DeliveryHistoryStore.Intent) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    /**
     * Any other value, including other DeliveryHistoryStore intents, returns false without calling
     * the handler.
     */
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean = when (intent) {
        is DeliveryHistoryStore.Intent.HandleDownloadCancel -> {
            handler(scope, intent)
            // True is returned only after the handler returns; an exception propagates instead.
            true
        }

        else -> false
    }
}
