/*
 * Effect that reads inputState once per call and, for an entry whose info.key is non-null, passes
 * that key through scopeProvider and hands interfaceAnnotationState and the result to
 * resultCallback.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import screens.ScreenEntry

/** Passes the transformed key of the current entry, if any, to [resultCallback]. */
class StateInvokeEffect(
    val inputState: MutableState<ScreenEntry?>,
    val scopeProvider: (String) -> String,
    val resultCallback: (String, String) -> Unit,
    val interfaceAnnotationState: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val inputValue = inputState.value
        if (inputValue != null) {
            val textPreferencesFlow = inputValue.info.key
            // If the entry or its key is null, the call returns without invoking either function.
            if (textPreferencesFlow != null) {
                val evaluationResult = scopeProvider(textPreferencesFlow)
                resultCallback(interfaceAnnotationState, evaluationResult)
            }
        }
    }
}
