/*
 * Placement lambda that puts a measured placeable at x = 0, shifted up by offset pixels; offset 8
 * gives y = -8.
 */
package app.ixtario.content

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Places [placeable] shifted up by [offset] pixels.
 */
class SafeLayoutOffset(
    val placeable: Placeable,
    val offset: Int
) : (PlacementScope) -> Unit {
    override operator fun invoke(scope: PlacementScope) {
        with(scope) { placeable.place(0, -offset) }
    }
}
