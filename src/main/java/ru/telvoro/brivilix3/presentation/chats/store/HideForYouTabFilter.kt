/*
 * Adapts a HideForYouTab handler to a lambda that takes any intent within an executor scope and
 * runs the handler only for that intent type.
 */
package ru.telvoro.brivilix3.presentation.chats.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore.Intent

/** Обработчик, исполняющий Intent [ChatsTabsStore.Intent.HideForYouTab] в рамках
 * Executor; возвращает true, если Intent был обработан.
 */
internal inline fun HideForYouTabFilter(
    crossinline handler: CoroutineExecutorScope<*, *, *, *>.(Intent.HideForYouTab) -> Unit
): CoroutineExecutorScope<*, *, *, *>.(Any) -> Boolean =
    fun CoroutineExecutorScope<*, *, *, *>.(intent: Any): Boolean {
        if (intent is Intent.HideForYouTab) {
            handler(intent)
            // The result tells whether the intent matched, so each invocation calls the handler at
            // most once.
            return true
        }
        return false
    }
