/*
 * A single-argument function whose behavior depends on id. With id 0 it writes the progress
 * position and color into a semantics receiver. With any other id it treats the argument as a
 * DrawScope, works out a stroke width and two packed points near the bottom edge, and passes them
 * with color to DrawScope.O1.
 */
package app.goal.widget

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.swipe.math.FloatUtils
import semanticskeys.setProgressPosition
import semanticskeys.setSemanticColor

class SemanticsOrDrawBehindFunction(
    val progressPosition: Float,
    val id: Int,
    val color: Long,
) : (Any) -> Unit {

    override operator fun invoke(p1: Any) {
        when (id) {
            0 -> {

                val semantics = p1 as SemanticsPropertyReceiver

                semantics.setProgressPosition(progressPosition)
                semantics.setSemanticColor(color)
            }
            else -> {

                val drawScope = p1 as DrawScope

                // A zero position gives 1.0 px. Any other value is scaled by density, for example
                // 2 at density 3 gives 6.
                var dotSizePx =
                    if (FloatUtils.isEqual(progressPosition, 0.0f)) 1.0f else progressPosition * drawScope.density

                // Line along the bottom edge, centred on the stroke
                val lineY = Float.fromBits((drawScope.b() and 0xffffffffL).toInt()) - dotSizePx / 2
                // Each point packs two float bit patterns into one Long, with x in the high 32
                // bits and y in the low 32. start has x 0, and end takes its x from the high half
                // of b().
                val start = (0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL)
                val end = (Float.fromBits((drawScope.b() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0xffffffffL and lineY.toRawBits().toLong())

                DrawScope.O1(drawScope, color, start, end, dotSizePx, 0, null, 496)
            }
        }
    }
}
