/*
 * Passes the operator profile store's HandleBackPressed intent to a supplied handler, acting as a
 * typed guard over values that arrive as Any.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

class HandleBackPressedIntentFilter(
    private val handler: (CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, OperatorProfileStore.Intent.HandleBackPressed) -> Unit
) : Function2<CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, Any, Boolean> {
    override fun invoke(scope: CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>, intent: Any): Boolean {
        // Returns true only after the handler has run; any other value gives false and never
        // reaches the handler.
        return if (intent is OperatorProfileStore.Intent.HandleBackPressed) {
            handler(scope, intent)
            true
        } else {
            false
        }
    }
}
