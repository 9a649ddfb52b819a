package app.ui.screens4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import animation.AnimatedValue
import animation.AnimationSpecs
import animation.TimedAnimationSpec
import kotlinx.coroutines.CoroutineScope
import motion.ViennaEasings

/**
 * Moves [animatable] to [targetValue].
 * Kind 0 animates only while the boolean [visibleState] is set and [visible] is true,
 * and clears the flag after animating; otherwise it snaps.
 * Any other kind animates with a delayed tween when [visible] is true, otherwise snaps,
 * and then stores [targetValue] in the float [visibleState].
 */
internal class AnimateCellVisibility(
    private val visible: Boolean,
    private val animatable: AnimatedValue,
    private val targetValue: Float,
    private val visibleState: MutableState<*>,
    private val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Kind 0 needs a Boolean state. The cast is unchecked, so a wrong type only fails
                // when the value is read.
                val shownState = visibleState as MutableState<Boolean>
                if (!shownState.value || !visible) {
                    animatable.snapTo(targetValue)
                } else {
                    animatable.animateTo(targetValue, AnimationSpecs.spring(0.97f, 150f))
                    // Cleared only after the animation completes, so later calls snap. If the
                    // animation is cancelled, the flag stays set.
                    shownState.value = false
                }
            }
            else -> {
                if (visible) {
                    animatable.animateTo(targetValue, TimedAnimationSpec(300, 400, ViennaEasings.standard))
                } else {
                    animatable.snapTo(targetValue)
                }

                (visibleState as MutableFloatState).floatValue = targetValue
            }
        }
    }
}
