/*
 * Paints a vertical gradient only in the top barHeight pixels of its bounds and fills everything
 * below with solid colors[0]. In BOTTOM_TOP orientation colors[0] is the gradient's bottom colour,
 * so the bar blends into the fill.
 */
package app.carddesign

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable

internal class GradientBarDrawable(
    colors: IntArray,
    private val barHeight: Int,
) : GradientDrawable(Orientation.BOTTOM_TOP, colors) {
    private var originalBottom = 0

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colors[0]
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawRect(
            bounds.left.toFloat(),
            bounds.bottom.toFloat(),
            bounds.right.toFloat(),
            originalBottom.toFloat(),
            barPaint,
        )
    }

    override fun onBoundsChange(r: Rect) {
        originalBottom = bounds.bottom
        bounds.bottom = bounds.top + barHeight
    }
}
