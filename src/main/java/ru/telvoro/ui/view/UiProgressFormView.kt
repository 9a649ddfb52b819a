/*
 * Full-area progress overlay that inflates its content layout into itself and paints a background
 * color taken from the theme or from an XML attribute.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import ru.telvoro.uiext.getThemeColor
import app.resource.ids.ColorIds
import app.resource.ids.LayoutIds
import app.resource.ids.StyleableIds
import androidx.core.content.ContextCompat

@Deprecated(message = "Нужно использовать ViennaSpinner")
class UiProgressFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The theme lookup result stays in use when the view is created without attributes.
     */
    @ColorInt
    private var backgroundColor: Int = context.getThemeColor(ColorIds.ui_black_50)

    init {
        View.inflate(context, LayoutIds.ui_view_progress_form, this)
        // Being clickable and focusable, the overlay takes touches and focus instead of the views
        // beneath it.
        isClickable = true
        isFocusable = true

        attrs?.let {
            context.obtainStyledAttributes(it, StyleableIds.UiProgressFormView).apply {
                // Without the attribute, the fallback comes from ContextCompat instead of the theme lookup
                // above.
                backgroundColor = getColor(
                    StyleableIds.UiProgressFormView_ui_backgroundColor, ContextCompat.getColor(context, ColorIds.ui_black_50)
                )
                recycle()
            }
        }
        setBackgroundColor(backgroundColor)
    }
}
