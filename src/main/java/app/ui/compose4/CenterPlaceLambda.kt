/*
 * Centers one placeable in a container when invoked as a placement lambda; the secondary
 * constructor used chooses the rounding.
 */
package app.ui.compose4

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class CenterPlaceLambda private constructor(
    private val mode: Int,
    private val containerWidth: Int,
    private val placeable: Placeable,
    private val containerHeight: Int
) : Function1<Placeable.PlacementScope, Unit> {

    constructor(containerWidth: Int, placeable: Placeable, containerHeight: Int) :
        this(1, containerWidth, placeable, containerHeight)

    constructor(placeable: Placeable, width: Int, height: Int) :
        this(0, width, placeable, height)

    override fun invoke(scope: Placeable.PlacementScope) {
        if (mode == 0) {
            // Integer halves truncate separately: container 11 and placeable.o 4 give 5 - 2 = 3.
            Placeable.PlacementScope.s(scope, placeable, containerWidth / 2 - placeable.o / 2, containerHeight / 2 - placeable.p / 2)
        } else {
            // The float path rounds the halved difference: (11 - 4) / 2f = 3.5 rounds to 4.
            Placeable.PlacementScope.s(
                scope,
                placeable,
                ((containerWidth - placeable.o) / 2f).roundToInt(),
                ((containerHeight - placeable.p) / 2f).roundToInt()
            )
        }
    }
}
