/*
 * Handles one press in two steps inside a single suspend call. First it launches a coroutine in
 * the shared scope with the pressed state, the interaction source and the press position. Then it
 * calls H0 on the gesture scope and launches a second coroutine with that result.
 */
package app.ui.pin

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import app.blur.SuspendActionLambda
import app.cardflow.SuspendTask
import app.coroutines12.CoroutineLauncher
import app.geometry.OffsetMath
import kotlinx.coroutines.CoroutineScope

// Launches a job when the press starts and another one with the release result.
class PressGestureHandler(
    val scope: CoroutineScope,
    val pressed: MutableState<*>,
    val interactionSource: MutableInteractionSource
) {
    suspend fun invoke(pressGestureScope: PressGestureScope, pressPosition: OffsetMath) {
        // The position is passed on as a single packed value rather than as an offset object.
        val value = pressPosition.packedValue
        CoroutineLauncher.launch(scope, null, null, SuspendActionLambda(pressed, value, interactionSource, null, 7), 3)
        val waitForRelease = pressGestureScope.H0()

        CoroutineLauncher.launch(scope, null, null, SuspendTask(pressed, waitForRelease, interactionSource, null), 3)
    }
}
