/*
 * Moves offsetAnimatable for a title. When visible it animates the value to 0 unless it is already
 * 0. When hidden it targets a centered offset, or that offset plus finalWidth when animate is
 * false. On the first animated run it snaps first and sets visibilityState to true.
 */
package app.navbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.animation.OffsetAnimator
import kotlinx.coroutines.CoroutineScope

class VisibilityAnimationLambda(
    val isVisible: Boolean,
    val containerWidth: Int,
    val placeable: Placeable,
    val animate: Boolean,
    val offsetAnimatable: OffsetAnimator,
    val finalWidth: Float,
    val visibilityState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isVisible) {
            if (((offsetAnimatable.valueState as androidx.compose.runtime.State<*>).value as Number).toFloat() == 0.0f) {
                return
            }
            offsetAnimatable.animateTo(0.0f, NavBarTitles.titleAnimationSpec())
            return
        }
        // Example: containerWidth 400 and placeable.p 100 give 200 - 50 = 150.
        val centeredOffset = containerWidth / 2.0f - placeable.p / 2.0f
        if (animate && !visibilityState.value) {
            visibilityState.value = true
            // Starts from centeredOffset + finalWidth so the animateTo below moves it to
            // centeredOffset; with finalWidth 30 and the example above, that is from 180 to 150.
            offsetAnimatable.snapTo(centeredOffset + finalWidth)
        }
        val targetOffset = if (animate) centeredOffset else finalWidth + centeredOffset
        // No animation runs while visibilityState is false, so with animate false and the state
        // never set, the value stays where it is.
        if (((offsetAnimatable.valueState as androidx.compose.runtime.State<*>).value as Number).toFloat() != targetOffset && visibilityState.value) {
            offsetAnimatable.animateTo(targetOffset, NavBarTitles.titleAnimationSpec())
        }
    }
}
