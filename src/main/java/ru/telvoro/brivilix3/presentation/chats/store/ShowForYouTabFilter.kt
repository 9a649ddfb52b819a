/*
 * Adapts a ShowForYouTab handler to a lambda that takes any intent in an executor scope. Because
 * the handler is crossinline, its body is inlined into the returned lambda.
 */
package ru.telvoro.brivilix3.presentation.chats.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore.Intent

/** Обработчик, исполняющий Intent [ChatsTabsStore.Intent.ShowForYouTab] в рамках
 * Executor; возвращает true, если Intent был обработан.
 */
internal inline fun ShowForYouTabFilter(
    crossinline handler: CoroutineExecutorScope<*, *, *, *>.(Intent.ShowForYouTab) -> Unit
): CoroutineExecutorScope<*, *, *, *>.(Any) -> Boolean =
    fun CoroutineExecutorScope<*, *, *, *>.(intent: Any): Boolean {
        if (intent is Intent.ShowForYouTab) {
            handler(intent)
            return true
        }
        // Intents that do not match return false and are not passed to the handler.
        return false
    }
