/*
 * Builds coloured table cells inside a vertical LinearLayout, in the same way as
 * UiProductTableCcView but using LinearLayout's nested names unqualified. Each cell from
 * createCell carries weight 1 and a bottom margin of about 1dp, plus a right margin when asked.
 */
package ru.telvoro.ui.view.openproduct

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import ru.telvoro.uiext.dpToPx

/**
 * @deprecated Используем дизайн-систему
 */
@Deprecated("Используем дизайн-систему")
class UiProductTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun createCell(@ColorInt color: Int, hasRightDivider: Boolean): FrameLayout {
        val cell = FrameLayout(context)
        // A width of 0 with weight 1 splits a horizontal row evenly; four cells each get a quarter
        // of its width.
        val lp = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)

        // toInt truncates the converted value, so 1.5 px becomes 1.
        val dividersWidth = resources.dpToPx(1f).toInt()

        // Only the right margin depends on the flag; every cell gets the bottom gap.
        if (hasRightDivider) {
            lp.setMargins(0, 0, dividersWidth, dividersWidth)
        } else {
            lp.setMargins(0, 0, 0, dividersWidth)
        }
        cell.layoutParams = lp

        cell.setBackgroundColor(color)
        return cell
    }

}
