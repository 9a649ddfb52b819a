/*
 * Lays out a single child at its own size while a visibility animation, sized to that child,
 * slides it. On each measure pass the child's height goes into a VisibilityAnimationLambda handed
 * to onAnimationStart. A LayoutPlacementLambda reads the same animatable, so the offset it applies
 * follows that animation.
 */
package app.command

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import notification2.LayoutPlacementLambda
import ui.measure.placeLayout

public class AnimatedLayoutPolicy(
    private val onAnimationStart: (suspend (Boolean) -> Unit) -> Unit,
    private val animatable: Animatable<Int, AnimationVector1D>,
    private val mode: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Only the first measurable is used, and first() throws NoSuchElementException when there
        // are no children.
        val child: Placeable = measurables.first().measure(constraints)
        val height: Int = child.height
        // This runs on every measure pass, so a remeasure with a new height gives onAnimationStart
        // a fresh lambda with the updated distance.
        onAnimationStart(VisibilityAnimationLambda(animatable, height, mode))
        // The reported size is always the child's full size, whatever the current animated offset.
        return placeLayout(
            child.width,
            child.height,
            LayoutPlacementLambda(child, animatable, mode + 2)
        )
    }
}
