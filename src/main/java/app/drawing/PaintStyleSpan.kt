/*
 * Restyles text paint for a PaintStyle: DefaultStrokeStyle fills glyphs, while ArcDrawArgs strokes
 * them with its width, miter, join and cap.
 */
package app.drawing

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.graphics.ArcDrawArgs
import app.graphics.DefaultStrokeStyle
import app.graphics.PaintStyle

class PaintStyleSpan(private val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        tp ?: return

        when (style) {
            DefaultStrokeStyle -> {
                tp.style = Paint.Style.FILL
            }
            is ArcDrawArgs -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = style.strokeWidth
                tp.strokeMiter = style.strokeMiter
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls
                // back to MITER.
                tp.strokeJoin = when(style.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap codes work the same way, and any code outside 0 to 2 becomes BUTT.
                tp.strokeCap = when(style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Drops any path effect left on the paint so the stroke is drawn plain.
                tp.pathEffect = null
            }
        }
    }
}
