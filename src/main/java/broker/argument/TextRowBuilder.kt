/*
 * Appends a styled text view as a new row of a LinearLayout, sized to wrap its content and given a
 * top margin read from a dimension resource.
 */
package broker.argument

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.telvoro.uiext.setShownState
import ru.telvoro.alrazo.widget.ViennaTextView
import textstyle.setTextColorRes

class TextRowBuilder(
    private val context: Context,
) {
    companion object {
        /**
         * JvmStatic lets Java callers call this on the class without going through Companion.
         */
        @JvmStatic
        fun addTextRow(
            context: Context,
            text: String,
            layout: LinearLayout,
            colorRes: Int,
            textAppearanceResourceId: Int,
            topMarginResourceId: Int,
        ) {
            ViennaTextView(context, null, 0).apply {
                setStyle(textAppearanceResourceId)
                setText(text)
                // Empty text still adds the view, but in a hidden shown state.
                setShownState(text.isNotEmpty())
                setTextColorRes(colorRes)
            }.also {
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // getDimensionPixelOffset truncates the dimension to whole pixels.
                layoutParams.topMargin = context.resources.getDimensionPixelOffset(topMarginResourceId)
                layout.addView(it, layoutParams)
            }
        }
    }
}
