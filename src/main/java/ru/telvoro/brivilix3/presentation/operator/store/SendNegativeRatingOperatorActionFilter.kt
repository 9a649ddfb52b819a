/*
 * Passes the store factory's SendNegativeRatingOperator action to a supplied handler, so only that
 * action type reaches it from an Any-typed input.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

class SendNegativeRatingOperatorActionFilter(
    private val handler: (CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, OperatorProfileStoreFactory.Action.SendNegativeRatingOperator) -> Unit
) : Function2<CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, Any, Boolean> {
    override fun invoke(scope: CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, action: Any): Boolean {
        // Only this action type runs the handler and yields true; every other value yields false,
        // leaving the scope untouched by this filter.
        return if (action is OperatorProfileStoreFactory.Action.SendNegativeRatingOperator) {
            handler(scope, action)
            true
        } else {
            false
        }
    }
}
