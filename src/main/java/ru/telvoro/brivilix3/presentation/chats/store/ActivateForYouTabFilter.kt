/*
 * Turns a handler for ActivateForYouTab into a lambda that accepts any intent in an executor scope
 * and calls the handler only when the type check passes.
 */
package ru.telvoro.brivilix3.presentation.chats.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore.Intent

/** Обработчик, исполняющий Intent [ChatsTabsStore.Intent.ActivateForYouTab] в рамках
 * Executor; возвращает true, если Intent был обработан.
 */
internal inline fun ActivateForYouTabFilter(
    crossinline handler: CoroutineExecutorScope<*, *, *, *>.(Intent.ActivateForYouTab) -> Unit
): CoroutineExecutorScope<*, *, *, *>.(Any) -> Boolean =
    fun CoroutineExecutorScope<*, *, *, *>.(intent: Any): Boolean {
        if (intent is Intent.ActivateForYouTab) {
            handler(intent)
            return true
        }
        // Any other intent, including the other tab intents, returns false without running the
        // handler.
        return false
    }
