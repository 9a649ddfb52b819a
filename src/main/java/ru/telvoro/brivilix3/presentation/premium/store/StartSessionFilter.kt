/*
 * Returns true for a StartSession action after passing the scope and action to handler, and
 * returns false for every other object.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope

class StartSessionFilter(
    val handler: (CoroutineExecutorScope<*, *, *, *>, PremiumWebSocketStoreFactory.Action) -> Unit
) : (CoroutineExecutorScope<*, *, *, *>, Any) -> Boolean {
    override fun invoke(
        scope: CoroutineExecutorScope<*, *, *, *>,
        action: Any
    ): Boolean {
        val satisfyCondition = action is PremiumWebSocketStoreFactory.Action.StartSession
        if (satisfyCondition) handler.invoke(scope, action as PremiumWebSocketStoreFactory.Action)
        return satisfyCondition
    }
}
