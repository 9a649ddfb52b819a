/*
 * Draws a filled rounded rectangle with a shadow layer onto the draw scope's canvas, creating a
 * new paint on each call and passing both radii through drawScope.B1.
 */
package app.carddelivery.ui2

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import graphics.canvas.PaintFactory

/**
 * ShadowDrawer: draw-behind lambda rendering a rounded rect with a shadow layer.
 */
internal class ShadowDrawer(
    val shadowRadius: Float,
    val cornerRadius: Float,
    val color: Int,
    val shadowColor: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.p0().x()
        val paint = PaintFactory.create()
        (paint.nativePaint as Paint).setColor(color)
        (paint.nativePaint as Paint).setShadowLayer(drawScope.B1(shadowRadius), 0f, 0f, shadowColor)
        // The right and bottom edges come from the Long returned by drawScope.b(): its high 32
        // bits and its low 32 bits are each reinterpreted as a Float.
        canvas.v(
            0f, 0f,
            Float.fromBits((drawScope.b() shr 32).toInt()),
            Float.fromBits((drawScope.b() and 0xffffffffL).toInt()),
            drawScope.B1(cornerRadius),
            drawScope.B1(cornerRadius),
            paint
        )
    }
}
