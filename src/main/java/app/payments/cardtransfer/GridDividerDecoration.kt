/*
 * Draws the divider drawable beside and below every visible RecyclerView child in onDraw, so the
 * marks sit under the item content rather than over it. The drawable is loaded once in the
 * constructor, and its bounds are reset before each draw call. Each child is visited twice: once
 * for a vertical strip at its right edge, then once for a mark at its bottom edge.
 */
package app.payments.cardtransfer

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.legacy.DrawableRes2
import androidx.core.content.ContextCompat

/**
 * Draws vertical and horizontal dividers between grid layout cells
 */
class GridDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable

    init {
        // ContextCompat.getDrawable may return null, and the !! turns that into a failure when the
        // decoration is constructed.
        divider = ContextCompat.getDrawable(context, DrawableRes2.divider_grid_layout)!!
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        /*** draw vertical dividers ***/
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutParam = child.layoutParams as RecyclerView.LayoutParams
            // The vertical strip starts just past the right margin and is intrinsicWidth wide;
            // with right 300, margin 0 and width 2 it covers x 300 to 302.
            val left = child.right + layoutParam.rightMargin
            val right = left + divider.intrinsicWidth
            val top = child.top - layoutParam.topMargin
            val bottom = child.bottom + layoutParam.bottomMargin
            // The bottom is pushed down by intrinsicHeight so that the vertical strip also covers
            // the row where the bottom mark is drawn.
            val newBottom = bottom + divider.intrinsicHeight
            divider.setBounds(left, top, right, newBottom)
            divider.draw(canvas)
        }

        /*** draw horizontal dividers ***/
        if (parent.childCount == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val layoutParam = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left - layoutParam.leftMargin - divider.intrinsicWidth
            val newLeft = child.right + layoutParam.rightMargin
            val newRight = newLeft + divider.intrinsicWidth
            val oldTop = child.bottom + layoutParam.bottomMargin
            val newTop = oldTop
            val bottom = newTop + divider.intrinsicHeight
            // These bounds run from newLeft to newRight, so this mark is intrinsicWidth wide and
            // intrinsicHeight tall, placed at the child's bottom-right corner.
            divider.setBounds(left, newTop, newRight, bottom)
            divider.draw(canvas)
        }

    }

}
