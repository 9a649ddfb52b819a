/*
 * A LeadingMarginSpan that reserves no margin. When drawing the last line of a layout that is
 * ellipsized, it translates the canvas right by that line's left edge plus its width, both
 * measured by StringResources helpers.
 */
package app.text2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.utils.StringResources

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    // Shifts the canvas for the last line when it is ellipsized
    override
    fun drawLeadingMargin(canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
    if (layout != null && paint != null) {
        val line = layout.getLineForOffset(start)
        // Lines other than the last, and a last line with no ellipsis, leave the canvas untouched.
        if (line != layout.lineCount - 1 || layout.getEllipsisCount(line) <= 0) return
        val left = StringResources.lineLeft(layout, line, paint)
        val right = StringResources.lineWidth(layout, line, paint) + left
        // An offset of exactly zero skips the translate. The translation is not undone inside this
        // method.
        if (right == 0.0f) return
        canvas!!.translate(right, 0.0f)
    }
    }
}
