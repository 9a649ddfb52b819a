/*
 * Draws one horizontal line with a stroke of resources.dpToPx(1f), from the start padding to the
 * stored width minus the end padding. Its color comes from the ui_color attribute or the
 * ui_gray_light theme color. The view's height is fixed to that stroke width, and its width to
 * whatever size the parent's spec carries.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.dpToPx
import app.resource.ids.ColorIds
import app.resource.ids.StyleIds
import app.resource.ids.StyleableIds

@Deprecated(message = "Используем дизайн-систему")
class UiLineHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Used as-is when there are no attrs; otherwise replaced by the attribute value.
     */
    private var color: Int = context.getThemeColor(ColorIds.ui_gray_light)

    private val paint = Paint()
    private var width: Int = 0

    private val strokeWidth: Float = resources.dpToPx(1f)

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableIds.UiLineHorizontal,
                0,
                StyleIds.UiLineHorizontal
            )

            color = typedArray.getColor(
                StyleableIds.UiLineHorizontal_ui_color,
                ContextCompat.getColor(context, ColorIds.ui_gray_light)
            )

            typedArray.recycle()
        }

        paint.color = color
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(paddingStart.toFloat(), 0f, width.toFloat() - paddingEnd, 0f, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec size is taken regardless of mode, and onDraw reads this field rather than the
        // laid-out width.
        width = MeasureSpec.getSize(widthMeasureSpec)

        setMeasuredDimension(
            width,
            strokeWidth.toInt()
        )
    }

}
