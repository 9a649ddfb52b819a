package app.ui.compose

import androidx.compose.runtime.MutableFloatState
import animation.AnimationSpecs
import app.compose10.CalendarSelectionHandler
import app.coroutines3.AnimationRunner
import kotlinx.coroutines.CoroutineScope

class ProgressAnimationJob(
    val stateHolder: CalendarSelectionHandler,
    val progressState: MutableFloatState,
    // 0 moves to the target with an animation spec, any other value without one
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both branches read the target when invoked, so the latest progress value is used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val target = progressState.floatValue
                // Runs for 700 ms with no start delay.
                val spec = AnimationSpecs.tween(700, 0, null, 6)
                AnimationRunner.animateTo(stateHolder, target, spec)
            }
            else -> {
                val target = progressState.floatValue
                AnimationRunner.snapTo(stateHolder, target)
            }
        }
    }
}
