/*
 * Fills its whole area with a two-color linear gradient, running top to bottom when vertical and
 * left to right otherwise. Colors come from the color1 and color2 attributes or from setColors,
 * which triggers a redraw. The gradient is rebuilt on every onDraw, so it always matches the
 * current width and height.
 */
package ru.telvoro.sylefen.presentation.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import app.common.util.getColorsFromAttributes
import app.norvolia.SyleFenStyleables
import app.resource.ids.ColorIds

internal class SyleFenLineView: View {

    private val paint = Paint()
    private val colors = arrayListOf<Int>()
    private var orientation: Int = LinearLayout.VERTICAL

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        colors.clear()
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, SyleFenStyleables.SyleFenLineView)
            colors.addAll(getColorsFromAttributes(typedArray,
                SyleFenStyleables.SyleFenLineView_color1,
                SyleFenStyleables.SyleFenLineView_color2
            ))
            // The default 1 equals LinearLayout.VERTICAL, matching the field's initial value when
            // the attribute is absent.
            setOrientation(
                typedArray.getInt(SyleFenStyleables.SyleFenLineView_android_orientation, 1)
            )
            typedArray.recycle()
        }
    }

    private fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    /**
     * Always stores exactly two colors, replacing any set from XML, so createGradient uses these
     * two instead of its fallback pair.
     */
    fun setColors(colors: Pair<Int, Int>) {
        this.colors.clear()
        this.colors.apply {
            add(colors.first)
            add(colors.second)
        }
        invalidate()
    }

    /**
     * Builds a gradient from the origin to (x1, y1) that clamps beyond the ends. With fewer than
     * two stored colors, it uses the fixed ColorIds pair instead.
     */
    private fun createGradient(x1: Float, y1: Float): LinearGradient {
        return LinearGradient(0f, 0f, x1, y1,
            if (colors.isEmpty() || colors.size < 2) intArrayOf(
                ColorIds.ui_green, ColorIds.ui_red_1
            ) else
                colors.toIntArray(), null, Shader.TileMode.CLAMP
        )
    }

    /**
     * Vertical runs from (0,0) to (0,height) and horizontal from (0,0) to (width,0). For example,
     * a 4×40 vertical line shades from the first color at the top to the second at the bottom.
     */
    override fun onDraw(canvas: Canvas) {
        val shader = if(orientation == LinearLayout.VERTICAL) {
            createGradient(x1 = 0f, y1 = height.toFloat())
        } else {
            createGradient(x1 = width.toFloat(), y1 = 0f)
        }
        with(paint) {
            this.shader = shader
            canvas.drawRect(0f,0f, width.toFloat(), height.toFloat(), this)
        }
    }

}
