/*
 * Draws one vector path with optional fill and stroke, showing only the fraction selected by
 * trimStart, trimEnd and trimOffset. draw rebuilds renderPath from nodes only while pathDirty is
 * set and recomputes the trimmed copy when pathDirty or strokeStyleDirty is set, then clears both
 * flags, so unchanged frames reuse the cached paths. The stroke style object is likewise cached
 * and rebuilt only when styleDirty is set or none exists yet.
 */
package app.graphics.vector

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.graphics.ArcDrawArgs
import paint.Brush
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class TrimPathNode : VectorNode() {

    var trimFillBrush: Brush? = null
    var trimFillAlpha: Float = 1f
    var strokeBrush: Brush? = null
    var strokeAlpha: Float = 1f
    var strokeWidth: Float = 0f
    var strokeCap: Int = 0
    var strokeJoin: Int = 0
    var strokeMiter: Float = 4f
    var trimStart: Float = 0f
    var trimEnd: Float = 1f
    var trimOffset: Float = 0f
    var strokeStyleDirty: Boolean = false
    var strokeStyle: ArcDrawArgs? = null

    var pathDirty: Boolean = true
    var styleDirty: Boolean = true

    var nodes: List<*> = EmptyNodes
    val renderPath: Path = Path()

    var trimmedPathSource: Path? = null
    /**
     * Aliases renderPath while no trimming applies; updatePath swaps in a separate Path the first
     * time a real trim is needed.
     */
    var trimmedPath: Path = renderPath

    /**
     * Created on first use; NONE means no synchronization, so the node must only be used from one
     * thread.
     */
    val pathMeasure: PathMeasure by lazy(LazyThreadSafetyMode.NONE) {
        PathMeasure()
    }

    override fun draw(scope: DrawScope) {
        var flag = pathDirty
        val nodesList = nodes

        if (flag) {
            PathUtils.applyNodes(nodesList, renderPath)
            updatePath()
        } else if (strokeStyleDirty) {
            updatePath()
        }
        pathDirty = false
        strokeStyleDirty = false

        trimFillBrush?.let { brush ->
            DrawScope.K(scope, trimmedPath, brush, trimFillAlpha, null, 56)
        }
        strokeBrush?.let { brush ->
            var s = strokeStyle
            // Stroke width, miter, cap and join changes take effect only once styleDirty is
            // raised; otherwise the cached style is reused.
            if (styleDirty || s == null) {
                s = ArcDrawArgs(
                    strokeWidth,
                    strokeMiter,
                    strokeCap,
                    strokeJoin,
                    16
                )
                strokeStyle = s
                styleDirty = false
            }
            DrawScope.K(scope, trimmedPath, brush, strokeAlpha, s, 48)
        }
    }

    fun updatePath() {
        val start = trimStart
        val src = renderPath

        // The full 0..1 range draws renderPath itself with no copy; trimOffset is not consulted
        // here, so an offset alone never trims.
        if (start == 0f && trimEnd == 1f) {
            trimmedPath = src
            return
        }

        // A fresh Path on first trim keeps the trim from writing into renderPath; after that the
        // existing trimmed path object is reused.
        if (trimmedPath == src) {
            trimmedPath = Path()
        } else {
            val rw = trimmedPath.l()
            trimmedPath.h()
            trimmedPath.o(rw)
        }

        pathMeasure.b(src)
        val totalLength = pathMeasure.getLength()

        // Offsets wrap with % 1, e.g. start 0.8, end 1.0, offset 0.1 on length 100 gives s0 = 90
        // and e0 = 10, which takes the wrapping branch.
        val s0 = ((start + trimOffset) % 1f) * totalLength
        val e0 = ((trimEnd + trimOffset) % 1f) * totalLength

        if (s0 > e0) {
            // The trimmed range wraps past the end of the path: join the tail and head segments.
            var tmp = trimmedPathSource
            // A single scratch path is allocated once, then reset before each of the two pieces.
            if (tmp == null) {
                tmp = Path()
                trimmedPathSource = tmp
            }
            tmp.reset()
            pathMeasure.a(s0, totalLength, tmp)
            Path.r(trimmedPath, tmp)
            tmp.reset()
            pathMeasure.a(0f, e0, tmp)
            Path.r(trimmedPath, tmp)
        } else {
            pathMeasure.a(s0, e0, trimmedPath)
        }
    }

    override fun toString(): String = renderPath.toString()
}
