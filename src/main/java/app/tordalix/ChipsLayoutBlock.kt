/*
 * Holds the placement step of a custom Compose layout. The measure pass builds it with its
 * measured results, and the layout calls invoke inside its placement scope. Each public
 * constructor fixes the mode, and invoke casts items and extra back to the types that mode's
 * constructor took. The same two offset fields mean different things in each mode.
 */
package app.tordalix

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

// Mode 0 places wrapped lines of chips; mode 1 stacks placeables and pins the rest at the bottom.
class ChipsLayoutBlock private constructor(
    private val mode: Int,
    private val items: ArrayList<*>,
    private val containerSize: Int,
    private val yOffset: Int,
    private val xOffset: Int,
    private val extra: Any,
) : Function1<Placeable.PlacementScope, Unit> {
    constructor(items: ArrayList<ChipsLine>, containerSize: Int, extra: MeasureScope, yOffset: Int, xOffset: Int) : this(0, items, containerSize, yOffset, xOffset, extra)

    constructor(items: ArrayList<Placeable>, containerSize: Int, yOffset: Int, extra: ArrayList<Placeable>, xOffset: Int) : this(1, items, containerSize, yOffset, xOffset, extra)

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (mode) {
                0 -> {
                    // In Ltr factorX is -1; otherwise it is -1 * -1 = 1.
                    val factorX = if ((extra as MeasureScope).layoutDirection == LayoutDirection.Ltr) -1.0f else -1.0f * -1
                    var currentY = 0

                    for (line in items as ArrayList<ChipsLine>) {
                        // (1 + factorX) is 0 in Ltr, so every line starts at x 0. Otherwise it is
                        // 2, which moves the line right by the whole free space. For example,
                        // containerSize 300 and line width 200 give x 0 in Ltr and x 100
                        // otherwise.
                        val startX = (((containerSize - line.width) / 2.0f) * (1 + factorX)).roundToInt()
                        var currentX = startX
                        for (component in line.placeables) {
                            component.place(currentX, currentY)
                            currentX += component.width + xOffset
                        }
                        // yOffset is the gap between wrapped lines, and xOffset (above) is the gap
                        // between chips on a line.
                        currentY += line.height + yOffset
                    }
                }

                else -> {
                    var placementY = 0
                    for (placeable in items as ArrayList<Placeable>) {
                        // Here xOffset is a fixed left indent for every stacked placeable, and the
                        // heights are summed with no gap.
                        placeable.place(xOffset, placementY)
                        placementY += placeable.height
                    }
                    // Every placeable in extra is placed at the same y, yOffset above the
                    // container's bottom, and at x 0, so they overlap one another.
                    val targetY = containerSize - yOffset
                    for (placeable in extra as ArrayList<Placeable>) {
                        placeable.place(0, targetY)
                    }
                }
            }
        }
    }
}
