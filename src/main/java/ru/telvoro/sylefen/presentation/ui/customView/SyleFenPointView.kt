/*
 * Draws a filled circle centered in the view with a radius of half its width. It is green unless
 * the color attribute or setColor supplies another color.
 */
package ru.telvoro.sylefen.presentation.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import app.norvolia.SyleFenStyleables

internal class SyleFenPointView: View {

    private val paint = Paint().apply {
        color = Color.GREEN
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, SyleFenStyleables.SyleFenPointView)
            // A color of 0 is treated as absent, so fully transparent black set in XML keeps the
            // green default.
            typedArray.getColor(SyleFenStyleables.SyleFenPointView_color, 0).takeIf { it != 0 }?.let {
                paint.color = it
            }
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The radius uses width alone, so a view wider than it is tall gets clipped at the top and
        // bottom.
        canvas.drawCircle(width.toFloat() / 2, height.toFloat() / 2, width.toFloat() / 2, paint)
    }

    internal fun setColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

}
