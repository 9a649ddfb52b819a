/*
 * Places up to two measured children in one of two arrangements picked by kind. The secondary
 * constructors fix kind by parameter order: (first, width, second, offset) builds kind 0, which
 * stacks both at x 0 with firstOffset and secondOffset as their y positions, and (first, width,
 * height, second) builds kind 1, which puts both on the top row.
 */
package app.compose7

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

internal class ChildPlacer internal constructor(
    private val kind: Int,
    private val first: Placeable?,
    private val firstOffset: Int,
    private val secondOffset: Int,
    private val second: Placeable?
) : (PlacementScope) -> Unit {

    constructor(
        first: Placeable?,
        width: Int,
        second: Placeable?,
        thirdOffset: Int
    ) : this(0, first, width, thirdOffset, second)

    constructor(
        first: Placeable?,
        width: Int,
        height: Int,
        second: Placeable?
    ) : this(1, first, width, height, second)

    override fun invoke(scope: PlacementScope) {
        with(scope) {
            when (kind) {
                // Stacks both children vertically at their offsets.
                0 -> {
                    // A null child is skipped, so the other one is still placed.
                    first?.let {
                        it.placeRelative(
                            x = 0,
                            y = firstOffset
                        )
                    }
                    second?.let {
                        it.placeRelative(
                            0,
                            secondOffset
                        )
                    }
                }

                // Places the second child after the remaining horizontal space.
                else -> {
                    first?.let {
                        it.placeRelative(
                            x = 0,
                            y = 0
                        )
                    }
                    // Kind 1 needs a non-null second child, or !! throws. Its x is firstOffset
                    // minus secondOffset, floored at 0: 300 and 80 give 220, while 60 and 80 give
                    // 0.
                    second!!.placeRelative(
                        x = (firstOffset - secondOffset).coerceAtLeast(minimumValue = 0),
                        y = 0
                    )
                }
            }
        }
    }
}
