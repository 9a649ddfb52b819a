/*
 * Measures a nav bar row from up to three children found by layoutId, in the order "Actions",
 * "NavigationIcon", then "CenterTextHolder". It then hands the placeables and sizes to
 * PlaceIconsLambda for placement. The action width sets the navigation icon's minimum width, and
 * the wider of the two is reserved on both sides of the center text. The row always takes
 * constraints.maxWidth, and its height is the tallest child, or 0 when no child matches.
 */
package app.navbar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.gift.ui.PlaceIconsLambda

object NavBarMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // With minWidth 0, the actions can be narrower than the bar.
        val fixConstraints = constraints.copy(minWidth = 0)

        val actionsPlaceable = measurables.firstOrNull { it.layoutId == "Actions" }
            ?.measure(fixConstraints)

        // A width of 0 counts as absent, so empty actions put no minimum on the navigation icon.
        val actionWidth = actionsPlaceable?.width?.takeIf { it > 0 }

        // With actions 48 px wide, the navigation icon is at least 48 px, so both sides match.
        val navigationPlaceable = measurables
            .firstOrNull { it.layoutId == "NavigationIcon" }
            ?.measure(
                actionWidth?.let { constraints.copy(minWidth = it) }
                    ?: fixConstraints
            )

        val navigationWidth = navigationPlaceable?.width

        val maxAction = maxOf(actionWidth ?: 0, navigationWidth ?: 0)

        // With maxWidth 360 and maxAction 48, the center text gets at most 360 - 96 = 264.
        val center = measurables
            .firstOrNull { it.layoutId == "CenterTextHolder" }
            ?.measure(
                constraints.offset(-2 * maxAction, 0)
            )

        val height = maxOf(
            actionsPlaceable?.height ?: 0,
            navigationPlaceable?.height ?: 0,
            center?.height ?: 0
        )

        val width = constraints.maxWidth

        return layout(
            width,
            height,
            placementBlock = PlaceIconsLambda(navigationPlaceable, center, navigationWidth, actionsPlaceable, width, actionWidth, height, 1)
        )
    }
}
