/*
 * Passes the operator profile store's HandleTextFeedbackDone intent to a supplied handler, with an
 * Any-typed input narrowed by a type check.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

class HandleTextFeedbackDoneIntentFilter(
    private val handler: (CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, OperatorProfileStore.Intent.HandleTextFeedbackDone) -> Unit
) : Function2<CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, Any, Boolean> {
    override fun invoke(scope: CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, intent: Any): Boolean {
        // A matching intent is handed on with the same scope and then reported as true; others
        // return false unhandled.
        return if (intent is OperatorProfileStore.Intent.HandleTextFeedbackDone) {
            handler(scope, intent)
            true
        } else {
            false
        }
    }
}
