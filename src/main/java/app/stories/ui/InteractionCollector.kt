/*
 * Turns press interactions into press and release animations and a tap callback. A press start
 * stores the uptime and launches a press sequence. A release or cancel measures the time since
 * that press. A quick release while enabled calls onPress and launches both sequences. Otherwise
 * the collector waits out the rest of a 100 ms minimum before the press sequence runs again. Other
 * interaction types are ignored.
 */
package app.stories.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import android.os.SystemClock
import androidx.compose.foundation.interaction.Interaction
import app.compose.lambdas.AnimationSequence
import app.coroutines12.CoroutineLauncher
import app.coroutines12.DelayHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ui.interaction.PressCancel
import ui.interaction.PressRelease
import ui.interaction.PressStart

class InteractionCollector(
    private val scope: CoroutineScope,
    private val isEnabled: () -> Boolean,
    private val onPress: () -> Unit,
    private val pressAnimation: Animatable<Float, AnimationVector1D>,
    private val releaseAnimation: Animatable<Float, AnimationVector1D>
) : FlowCollector<Interaction> {

    /**
     * Shared between calls; it starts at 0, so a release seen before any press is measured from
     * zero uptime.
     */
    private var lastPressTime = 0L
    override suspend fun emit(value: Interaction) = 
        handleInteraction(value)

    private suspend fun handleInteraction(interaction: Interaction) {
        if (interaction is PressStart) {
            lastPressTime = SystemClock.uptimeMillis()
            CoroutineLauncher.launch(scope, block = { AnimationSequence(pressAnimation, 10).run() })
            return
        }
        if (interaction !is PressRelease && interaction !is PressCancel) return

        // A release within 500 ms of the press counts as a tap
        val isTooFast = (SystemClock.uptimeMillis() - lastPressTime) > 500

        if (isEnabled() && !isTooFast) {
            onPress()
            CoroutineLauncher.launch(scope, block = { AnimationSequence(pressAnimation, 8).run() })
            CoroutineLauncher.launch(scope, block = { AnimationSequence(releaseAnimation, 7).run() })
        } else {
            // For example, a release 40 ms after the press while disabled waits 60 ms.
            val delayTime = 100L - (SystemClock.uptimeMillis() - lastPressTime)
            DelayHelper.delay(delayTime)
            CoroutineLauncher.launch(scope, block = { AnimationSequence(pressAnimation, 6).run() })
        }
    }
}
