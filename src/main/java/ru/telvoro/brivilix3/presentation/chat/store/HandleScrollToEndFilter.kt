package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

// Passes HandleScrollToEnd intents to the handler and reports whether the intent was handled.
class HandleScrollToEndFilter(private val handler: CoroutineExecutorScope<*, *, *, *>.(HistoryStore.Intent.HandleScrollToEnd) -> Unit) :
    (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    /**
     * Any other intent type returns false and never reaches the handler.
     */
    override fun invoke(scope: CoroutineExecutorScope<*, *, *, *>, intent: Any): Boolean =
        if (intent is HistoryStore.Intent.HandleScrollToEnd) {
            // The handler runs with scope as its receiver and finishes before true is returned.
            handler.invoke(scope, intent)
            true
        } else false
}
