/*
 * Acts as a predicate over an executor scope and any object, and matches only the
 * HandleUserAuthorization intent.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

class HandleUserAuthorizationFilter(
    val handler: (CoroutineExecutorScope<*, *, *, *>, PremiumWebSocketStore.Intent) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    override fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        intent: Any
    ): Boolean {
        val satisfyCondition = intent is PremiumWebSocketStore.Intent.HandleUserAuthorization
        // The cast cannot fail because it runs only after the type check. The handler runs
        // synchronously, so it has finished before true is returned.
        if (satisfyCondition) handler.invoke(scope, intent as PremiumWebSocketStore.Intent)
        return satisfyCondition
    }
}
