package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Passes HandleDownloadCancel intents to the handler and reports whether the intent was handled.
class HandleDownloadCancelFilter(private val handler: CoroutineExecutorScope<*, *, *, *>.(HistoryStore.Intent.HandleDownloadCancel) -> Unit) :
    (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    /**
     * Any other intent type returns false and never reaches the handler.
     */
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is HistoryStore.Intent.HandleDownloadCancel) {
            // The handler runs with scope as its receiver and finishes before true is returned.
            handler.invoke(scope, intent)
            true
        } else false
}
