/*
 * Places one Placeable inside a placement scope. The type chooses which of the scope's methods C,
 * s or A is called, whether offset goes on the x or the y axis, and with which sign.
 */
package zalvinix.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class OffsetPlaceLambda(
    val placeable: Placeable,
    val offset: Int,
    val type: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // With offset 8, types 0, 1, 6, 7 and the default use y = -8, types 2 to 4 use y = 8, and
        // only type 5 uses x = 8 with y = 0.
        return when (type) {
            0 -> {
                scope.C(placeable, IntOffset(0, -offset))
            }

            1 -> {
                scope.s(placeable, 0, -offset)
            }

            2 -> {
                scope.A(placeable, 0, offset)
            }

            3 -> {
                scope.A(placeable, 0, offset)
            }

            4 -> {
                scope.A(placeable, 0, offset)
            }

            5 -> {
                scope.C(placeable, IntOffset(offset, 0))
            }

            6 -> {
                scope.A(placeable, 0, -offset)
            }

            7 -> {
                scope.s(placeable, 0, -offset)
            }

            else -> {
                scope.A(placeable, 0, -offset)
            }
        }
    }
}
