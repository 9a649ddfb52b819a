/*
 * Measures a notification's single child and places it at an animated vertical position so it
 * slides up into place. On the first measure, the shared Animatable is snapped from its
 * Int.MAX_VALUE marker to the child height plus offset. Every pass then hands configureBlock a
 * suspend block that animates the value to 0.
 */
package notification2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import ru.telvoro.notification.domain.history.NotificationHistory

internal class OffsetMeasurePolicy(
    private val offset: Int,
    private val configureBlock: (suspend () -> Unit) -> Unit,
    private val history: NotificationHistory,
    private val animatable: Animatable<Int, AnimationVector1D>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no child, the layout reports 0 by 0 and hands no animation block to configureBlock.
        val measurable = measurables.firstOrNull()
            ?: return layout(0, 0) { }

        val placeable = measurable.measure(constraints)

        // For a child 120 px tall with an offset of 40, the total is 160, so the content starts
        // 160 px down and ends at 0.
        val totalOffset = placeable.height + offset
        configureBlock {
            // Starts hidden by the full height plus offset, then slides into place.
            if (animatable.value == Int.MAX_VALUE) {
                animatable.snapTo(totalOffset)
            }
            animatable.animateTo(0)
        }

        return layout(placeable.width, placeable.height) {
            // Because animatable.value is read inside the placement block, each animation frame
            // repeats placement without remeasuring.
            placeable.place(0, animatable.value)
        }
    }
}
