/*
 * Builds a shape outline in one of two ways. From a corner size, it draws a rounded rectangle
 * whose corners blend into the edges through cubic curves on either side of a shorter circular
 * arc. From a prebuilt path, it returns that path as is. The private kind field picks the branch,
 * and each public constructor fixes the kind together with the payload type that createOutline
 * casts to.
 */
package app.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class RoundedCornerShape private constructor(
    val kind: Int,
    val payload: Any
) : Shape {
    constructor(cornerSize: CornerSize) : this(0, cornerSize)
    constructor(path: Path) : this(1, path)

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        when (kind) {
            0 -> {
                val cornerSize = payload as CornerSize
                val cornerPx = cornerSize.toPx(size, density)
                val halfMin = size.minDimension / 2

                // The radius is capped at half the shorter side, and smoothing shrinks when (1 +
                // smoothing) * radius would pass that half. Smoothing reaches 0 when the radius
                // equals that half, which leaves a plain 90-degree arc.
                val radius = cornerPx.coerceAtMost(halfMin)
                val smoothing = 0.6f.coerceIn(0f, 1f)
                val smoothFactor = smoothing.coerceAtMost(halfMin / radius - 1)
                val extent = ((1 + smoothing) * radius).coerceAtMost(halfMin)
                // For a 100 by 100 size with 20 px corners this gives radius 20, smoothFactor 0.6,
                // extent 32 and arcAngle 36 degrees, with the rest of the 90-degree turn split
                // between the two curves.
                val arcAngle = (1 - smoothFactor) * 90
                // This is the per-axis offset across the arc's chord, equal on x and y because the
                // arc sits symmetrically about the corner diagonal; it is about 8.74 in the
                // example.
                val arcSide = sin(Math.toRadians((arcAngle / 2).toDouble()).toFloat()) * radius * sqrt(2f)
                val tangent = tan(Math.toRadians(((90 - arcAngle) / 2 / 2).toDouble()).toFloat()) * radius
                val smoothAngle = (45 * smoothFactor).toDouble()
                val controlX = tangent * cos(Math.toRadians(smoothAngle).toFloat())
                val controlY = controlX * tan(Math.toRadians(smoothAngle).toFloat())
                // Chosen so each corner advances exactly extent on both axes, as curveEnd plus
                // arcSide plus controlY; it is about 5.6 in the example, giving control offsets of
                // 11.2 and 16.8.
                val segment = (extent - arcSide - controlX - controlY) / 3
                val twoSegments = 2 * segment

                val nodes = mutableListOf<PathNode>()

                // Starts where the top edge meets the top-right corner; each corner then ends
                // extent along the next edge, where the following LineTo takes over.
                nodes.add(PathNode.MoveTo(size.width - extent, 0f))

                // Top-right corner

                val threeSegments = twoSegments + segment
                val curveEnd = threeSegments + controlX
                nodes.add(PathNode.RelativeCurveTo(twoSegments, 0f, threeSegments, 0f, curveEnd, controlY))
                nodes.add(PathNode.RelativeArcTo(radius, radius, 0f, isMoreThanHalf = false, isPositiveArc = true, arcSide, arcSide))
                val segmentPlusX = segment + controlX
                nodes.add(PathNode.RelativeCurveTo(controlY, controlX, controlY, segmentPlusX, controlY, curveEnd))

                // Right edge and bottom-right corner

                nodes.add(PathNode.LineTo(size.width, size.height - extent))

                nodes.add(PathNode.RelativeCurveTo(0f, twoSegments, 0f, threeSegments, -controlY, curveEnd))
                nodes.add(PathNode.RelativeArcTo(radius, radius, 0f, isMoreThanHalf = false, isPositiveArc = true, -arcSide, arcSide))
                nodes.add(PathNode.RelativeCurveTo(-controlX, controlY, -segmentPlusX, controlY, -curveEnd, controlY))

                // Bottom edge and bottom-left corner

                nodes.add(PathNode.LineTo(extent, size.height))

                nodes.add(PathNode.RelativeCurveTo(-twoSegments, 0f, -threeSegments, 0f, -curveEnd, -controlY))
                nodes.add(PathNode.RelativeArcTo(radius, radius, 0f, isMoreThanHalf = false, isPositiveArc = true, -arcSide, -arcSide))
                nodes.add(PathNode.RelativeCurveTo(-controlY, -controlX, -controlY, -segmentPlusX, -controlY, -curveEnd))

                // Left edge and top-left corner

                nodes.add(PathNode.LineTo(0f, extent))

                nodes.add(PathNode.RelativeCurveTo(0f, -twoSegments, 0f, -threeSegments, controlY, -curveEnd))
                nodes.add(PathNode.RelativeArcTo(radius, radius, 0f, isMoreThanHalf = false, isPositiveArc = true, arcSide, -arcSide))
                nodes.add(PathNode.RelativeCurveTo(controlX, -controlY, segmentPlusX, -controlY, curveEnd, -controlY))
                nodes.add(PathNode.Close)

                val pathNodes = ArrayList<PathNode>()
                pathNodes.addAll(nodes)
                val path = Path()
                pathNodes.toPath(path)
                return Outline.Generic(path)
            }

            else -> {
                // The path is used unchanged, with no scaling to size and no change for
                // layoutDirection.
                val path = payload as Path

                return Outline.Generic(path)
            }
        }
    }
}
