/*
 * Lays out up to three measured children in a row, each centered vertically: navigation at x 0,
 * center just past the navigation width, action at the right edge. Both mode branches place them
 * the same way.
 */
package app.gift.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Places the navigation icon at the start, the center content after it and the
 * action icon at the end, each centered vertically.
 */
internal class PlaceIconsLambda(private val navigationPlaceable: Placeable?, private val centerPlaceable: Placeable?, private val navigationWidth: Int?, private val actionPlaceable: Placeable?, private val width: Int, private val actionWidth: Int?, private val height: Int, private val mode: Int) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        with(scope) {
        when (mode) {
            0 -> {
            // Integer division rounds down, so a height of 57 and a 24 px icon give y 16.
            navigationPlaceable?.placeRelative(x = 0, y = (height - navigationPlaceable.height) / 2)
            centerPlaceable?.placeRelative(x = navigationWidth ?: 0, y = (height - centerPlaceable.height) / 2)
            // With width 400 and actionWidth 48 the action icon lands at x 352; a null actionWidth
            // puts it at x equal to width.
            actionPlaceable?.placeRelative(x = (width - (actionWidth ?: 0)), y = (height - actionPlaceable.height) / 2)
        }
            else -> {
            navigationPlaceable?.placeRelative(x = 0, y = (height - navigationPlaceable.height) / 2)
            centerPlaceable?.placeRelative(x = navigationWidth ?: 0, y = (height - centerPlaceable.height) / 2)
            actionPlaceable?.placeRelative(x = (width - (actionWidth ?: 0)), y = (height - actionPlaceable.height) / 2)
        }
        }
        }
    }
}
