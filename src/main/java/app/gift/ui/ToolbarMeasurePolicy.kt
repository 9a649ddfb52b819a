/*
 * Measures the toolbar's children by layoutId. The action icon is measured first so that its width
 * can become the navigation icon's minimum width. The center content is then narrowed by twice the
 * wider side icon so that it stays centered. The layout takes the full maximum width and the
 * tallest child's height, and hands placement to PlaceIconsLambda.
 */
package app.gift.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

internal object ToolbarMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Dropping minWidth lets the icons measure at their natural size.
        val navConstraints = constraints.copy(minWidth = 0)

        val actionPlaceable = measurables.firstOrNull { it.layoutId == "ActionIcon" }?.measure(navConstraints)
        // A zero-width action icon counts as absent, so it sets no minimum width.
        val actionWidth = actionPlaceable?.width?.takeIf { it > 0 }

        // The navigation icon is made at least as wide as the action icon.
        val contentConstraints = if (actionWidth != null) {
            constraints.copy(minWidth = actionWidth)
        } else navConstraints

        val navigationPlaceable = measurables.firstOrNull { it.layoutId == "NavigationIcon" }?.measure(contentConstraints)
        val navigationWidth = navigationPlaceable?.width

        val leadingWidth = maxOf(actionWidth ?: 0, navigationWidth ?: 0)
        // With maxWidth 400 and a 48 px side icon, the center content gets at most 304.
        val centerConstraints = constraints.offset(
            horizontal = -(leadingWidth * 2),
            vertical = 0,
        )
        val centerPlaceable = measurables.firstOrNull { it.layoutId == "CenterTextHolder" }?.measure(centerConstraints)

        val height = maxOf(actionPlaceable?.height ?: 0, navigationPlaceable?.height ?: 0, centerPlaceable?.height ?: 0)
            .coerceAtLeast(0)
        val width = constraints.maxWidth.coerceAtLeast(0)

        return layout(width, height, placementBlock = PlaceIconsLambda(navigationPlaceable, centerPlaceable, navigationWidth, actionPlaceable, width, actionWidth, height, 0))
    }
}
