/*
 * Wraps a handler for ActivatePremiumTab into a lambda over any intent in an executor scope. The
 * smart cast after the is check hands the handler a typed intent.
 */
package ru.telvoro.brivilix3.presentation.chats.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore.Intent

/** Обработчик, исполняющий Intent [ChatsTabsStore.Intent.ActivatePremiumTab] в рамках
 * Executor; возвращает true, если Intent был обработан.
 */
internal inline fun ActivatePremiumTabFilter(
    crossinline handler: CoroutineExecutorScope<*, *, *, *>.(Intent.ActivatePremiumTab) -> Unit
): CoroutineExecutorScope<*, *, *, *>.(Any) -> Boolean =
    fun CoroutineExecutorScope<*, *, *, *>.(intent: Any): Boolean {
        if (intent is Intent.ActivatePremiumTab) {
            handler(intent)
            // True is returned only after the handler finishes, so an exception from the handler
            // yields no result.
            return true
        }
        return false
    }
