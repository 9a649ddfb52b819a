/*
 * Passes the operator profile store's HandleClickSend intent to a supplied handler, with an
 * Any-typed input narrowed by a type check.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

class HandleClickSendIntentFilter(
    private val handler: (CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, OperatorProfileStore.Intent.HandleClickSend) -> Unit
) : Function2<CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, Any, Boolean> {
    override fun invoke(scope: CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, intent: Any): Boolean {
        // The handler runs synchronously before true is returned; other values skip it and return
        // false.
        return if (intent is OperatorProfileStore.Intent.HandleClickSend) {
            handler(scope, intent)
            true
        } else {
            false
        }
    }
}
