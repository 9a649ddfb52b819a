/*
 * Draws a dimmed overlay with a clear rounded window, plus bracket-shaped marks at the window's
 * corners, as a function of DrawScope usable wherever a draw lambda is taken. All drawing happens
 * inside an offscreen layer, so clearing the window affects only the overlay. With no border rect,
 * only the full-size overlay is drawn.
 */
package app.lansadex.ui

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp

class RoundedBorderDrawer(
    val border: Rect?,
    val inset: Dp,
    val cornerRadius: Dp,
    val color: Color,
    val strokeWidth: Dp
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas.nativeCanvas
        // Without this layer, the Clear blend mode below would also wipe whatever was drawn
        // beneath, not just the overlay; restoreToCount at the end composites the layer back.
        val canvas2 = canvas.saveLayer(null, null)
        // Dimmed overlay; the area inside the border is cleared below
        drawScope.drawRect(PaddedBox.defaultColor, alpha = 0.75f)
        if (this.border != null) {
            val bottom = this.border.bottom
            val right = this.border.right
            val top = this.border.top
            val left = this.border.left
            val d = right - left
            val d2 = bottom - top
            val px = with(drawScope) { inset.toPx() }
            val px2 = with(drawScope) { inset.toPx() }
            val j = j3.s_2.g
            // BlendMode.Clear makes the covered pixels transparent whatever the color, and the
            // corner radius uses inset on both axes.
            drawScope.drawRoundRect(
                color = Color(j.toULong()),
                topLeft = Offset(left, top),
                size = Size(d, d2),
                cornerRadius = CornerRadius(px, px2),
                blendMode = BlendMode.Clear
            )
            val px3 = with(drawScope) { cornerRadius.toPx() }
            val px4 = with(drawScope) { inset.toPx() }
            // Bounds of the arcs at the four corners
            val rect = RectF(left, bottom - px4 * 2, left + px4 * 2, bottom)
            val rect2 = RectF(left, top, left + px4 * 2, top + px4 * 2)
            val rect3 = RectF(right - px4 * 2, top, right, top + px4 * 2)
            val rect4 = RectF(right - px4 * 2, bottom - px4 * 2, right, bottom)
            // Corner brackets only: each one is a line, an arc and a line
            val nativePath = Path()
            nativePath.moveTo(left + px3, bottom)
            nativePath.arcTo(rect, 90.0f, 90.0f, false)
            nativePath.lineTo(left, bottom - px3)
            nativePath.moveTo(left, top + px3)
            nativePath.arcTo(rect2, 180.0f, 90.0f, false)
            nativePath.lineTo(left + px3, top)
            nativePath.moveTo(right - px3, top)
            nativePath.arcTo(rect3, 270.0f, 90.0f, false)
            nativePath.lineTo(right, top + px3)
            nativePath.moveTo(right, bottom - px3)
            nativePath.arcTo(rect4, 0.0f, 90.0f, false)
            nativePath.lineTo(right - px3, bottom)
            drawScope.drawPath(
                path = AndroidPath(nativePath),
                color = this.color,
                style = Stroke(with(drawScope) { strokeWidth.toPx() })
            )
        }
        canvas.restoreToCount(canvas2)
    }
}
