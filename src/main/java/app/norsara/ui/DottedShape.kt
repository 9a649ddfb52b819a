/*
 * Builds a Compose shape of evenly spaced rectangular dots across the width. Each dot is half a
 * step wide and as tall as the shape, and shapes compare equal when their step is equal.
 */
package app.norsara.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DottedShape(private val step: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        with(density) {
            val stepPx = step.toPx()
            val sizeWidth = size.width
            // The step is stretched so a whole number of steps fills the width. For example, 100px
            // with a 12px step gives round(8.33) = 8 steps of 12.5px, so dots start at 0, 12.5, …,
            // 87.5, each 6.25px wide. A width under half a step rounds to 0, and then the loop
            // adds nothing.
            val stepCount = (sizeWidth / stepPx).roundToInt()
            val actualStep = sizeWidth / stepCount
            val dotSize = Size(actualStep / 2, size.height)
            (0 until stepCount).forEach { index ->
                path.addRect(Rect(Offset(x = index * actualStep, y = 0f), dotSize))
            }
        }
        path.close()
        return Outline.Generic(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DottedShape) return false
        return step == other.step
    }

    override fun hashCode(): Int = step.hashCode()

    override fun toString(): String = "DottedShape(step=$step)"
}
