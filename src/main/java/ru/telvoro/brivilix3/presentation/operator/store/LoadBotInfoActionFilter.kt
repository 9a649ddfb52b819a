/*
 * Passes the store factory's LoadBotInfo action to a supplied handler, so only that action type
 * reaches it from an Any-typed input.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

class LoadBotInfoActionFilter(
    private val handler: (CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, OperatorProfileStoreFactory.Action.LoadBotInfo) -> Unit
) : Function2<CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, Any, Boolean> {
    override fun invoke(scope: CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, action: Any): Boolean {
        // The handler runs before true is returned; any other action or value returns false and is
        // left alone.
        return if (action is OperatorProfileStoreFactory.Action.LoadBotInfo) {
            handler(scope, action)
            true
        } else {
            false
        }
    }
}
