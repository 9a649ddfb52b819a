/*
 * Moves an offset animator between placeable.p when visible and prevWidth + placeable.p when
 * hidden. On the first visible run it sets visibilityState to true and snaps the animator to the
 * hidden offset, so the animation then starts from there. Later runs animate only when the current
 * value differs from the target.
 */
package app.navbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.animation.OffsetAnimator
import kotlinx.coroutines.CoroutineScope

class OffsetAnimationLambda(
    val placeable: Placeable,
    val prevWidth: Float,
    val isVisible: Boolean,
    val visibilityState: MutableState<Boolean>?,
    val offsetAnimatable: OffsetAnimator?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: prevWidth 100 and placeable.p 20 give a hidden offset of 120, while the visible
        // target is 20.
        val hiddenOffset = prevWidth + placeable.p
        // Runs only when turning visible while visibilityState is still false; a null
        // visibilityState skips this step and also the animation below.
        if (isVisible && visibilityState != null && !visibilityState.value) {
            visibilityState.value = true
            if (offsetAnimatable != null) {
                offsetAnimatable.snapTo(hiddenOffset)
            }
        }
        val targetOffset = if (isVisible) placeable.p else hiddenOffset
        // With no animator, currentOffset is null and the null check below skips the animation.
        val currentOffset = if (offsetAnimatable != null) (offsetAnimatable.valueState as androidx.compose.runtime.State<*>).value as Float? else null
        // Animation needs visibilityState to be true, so a hidden title whose state was never set
        // to true keeps its current offset.
        if (currentOffset != targetOffset && visibilityState != null && visibilityState.value && offsetAnimatable != null) {
            offsetAnimatable.animateTo(targetOffset, NavBarTitles.titleAnimationSpec())
        }
    }
}
