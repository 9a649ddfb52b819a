/*
 * Measures the first child with the incoming constraints and sizes the layout to match it. It also
 * builds a NotificationVisibilityLambda from the history, the insets and the measured height, and
 * hands it to configureBlock. With no child, the result is an empty layout.
 */
package notification2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import animation.AnimationHost
import valnovia.documents.ScreenLambdas
import ru.telvoro.notification.domain.history.NotificationHistory

/**
 * Политика измерения, передающая высоту содержимого в configureBlock.
 */
internal class HistoryMeasurePolicy(
    private val configureBlock: (NotificationVisibilityLambda) -> Unit,
    private val history: NotificationHistory,
    private val insets: AnimationHost
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Only the first measurable is used; any further children are never measured or placed.
        val container = measurables.firstOrNull()
        if (container != null) {
            val placeable = container.measure(constraints)
            val height = placeable.height
            // The height is the child's measured height in pixels, so it reflects whatever the
            // constraints allowed rather than the child's preferred size.
            val callback = NotificationVisibilityLambda(history, insets, height, null, 1)
            configureBlock.invoke(callback)
            return layout(placeable.width, placeable.height, placementBlock = LayoutPlacementLambda(placeable, insets, 1))
        }
        // Empty content gives a 0×0 layout, and configureBlock is not invoked at all.
        return layout(0, 0, placementBlock = ScreenLambdas(14))
    }
}
