package app.carddesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import kotlin.math.pow

internal class AstroidDrawable(context: Context) : AnimatedRoundRectDrawable(context) {

    var size: Int = 0
        set(value) {
            field = value
            halfSize = value / 2
        }

    internal var pathPaint: Paint? = null

    /**
     * This starts at 0, and the size setter keeps it at size / 2 with integer division, so a size
     * of 41 gives 20.
     */
    internal var halfSize: Int = size / 2

    override fun draw(canvas: Canvas) {
        // Nothing is drawn until the animator has started once. From then on, paint is kept even
        // after the animator stops.
        if (animator.isStarted) {
            pathPaint = paint
        }

        pathPaint?.let { paint ->
            // x ^ 4 + y ^ 4 = halfSize ^ 4
            val exponent = 4.0
            val powSize = halfSize.toDouble().pow(exponent)
            // The path traces the right half top to bottom, then the bottom half left to right,
            // offset by halfSize. The translate adds another halfSize, so with halfSize 20 and y =
            // 0, x = 20 lands at (60, 40).
            Path().apply {
                // x^n + y^n = s^n
                // x = (s^n - y^n)^(1/n)
                // y = (s^n - x^n)^(1/n)
                (-halfSize..halfSize).forEach { y ->
                    val x = (powSize - y.toDouble().pow(exponent)).pow(1 / exponent)
                    lineTo(
                        halfSize.toFloat() + x.toFloat(),
                        halfSize.toFloat() + y.toFloat(),
                    )
                }
                (-halfSize..halfSize).forEach { x ->
                    val y = (powSize - x.toDouble().pow(exponent)).pow(1 / exponent)
                    lineTo(
                        halfSize.toFloat() + x.toFloat(),
                        halfSize.toFloat() + y.toFloat(),
                    )
                }
                close()
                val matrix = Matrix().apply { setTranslate(halfSize.toFloat(), halfSize.toFloat()) }
                transform(matrix)
                canvas.drawPath(this, paint)
            }
        }
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
