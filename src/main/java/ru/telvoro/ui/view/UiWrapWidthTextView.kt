/*
 * Text view that, under an at-most width, shrinks its measured width to its widest laid-out line
 * plus the compound padding. This removes the slack a wrapped line leaves. The base measure runs
 * first, and its result is then narrowed.
 */
package ru.telvoro.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

@Deprecated(message = "Используем дизайн-систему")
@SuppressLint("UiComponentWithoutStyle")
open class UiWrapWidthTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    /**
     * Passing textViewStyle as the default style keeps the theme's text styling, as in a plain
     * TextView.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @SuppressLint("RtlHardcoded")
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base measure must run first because it builds the layout whose line widths are read
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // EXACTLY and UNSPECIFIED widths keep the base result unchanged.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            val layout = this.layout
            if (layout != null) {
                val lines = layout.lineCount
                var maxWidth = 0.0f
                for (i in 0 until lines) {
                    if (layout.getLineWidth(i) > maxWidth) {
                        maxWidth = layout.getLineWidth(i)
                    }
                }
                // For example, lines of 100.2 and 80.0 px with 8 px padding on each side give
                // ceil(100.2) + 16 = 117.
                val max: Int = ceil(maxWidth).toInt() + compoundPaddingLeft +
                        compoundPaddingRight
                // The width is only ever narrowed, never widened past the base result.
                if (max < measuredWidth) {
                    setMeasuredDimension(max, measuredHeight)
                }
            }
        }
    }
}
