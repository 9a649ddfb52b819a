/*
 * Paints one-color bands between RecyclerView rows and reserves space for them, sized by a shared
 * AtomicBoolean: expandedSize while true, collapsedSize otherwise. getItemOffsets adds that height
 * above items from position 2 on. onDraw fills the same height below each visible child past
 * position 0, so the band under item p lands in the gap above item p+1. The flag is read during
 * layout and draw, so a change shows only on the next pass.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.atomic.AtomicBoolean

class ExpandableDividerDecoration(
    private val expanded: AtomicBoolean,
    private val expandedSize: Int,
    private val collapsedSize: Int,
    color: Int,
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint().apply {
        setColor(color)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildViewHolder(view).adapterPosition
        // Positions 0 and 1 get no gap, matching onDraw, which draws nothing below position 0.
        if (position == 0 || position == 1) return

        if (expanded.get()) {
            outRect.top = expandedSize
        } else {
            outRect.top = collapsedSize
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val topOffset = if (expanded.get()) expandedSize else collapsedSize

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildViewHolder(child).adapterPosition

            if (position > 0) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The band starts under the bottom margin, so margins stay unpainted.
                val top = child.bottom + params.bottomMargin
                val bottom = top + topOffset

                c.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paint
                )
            }
        }
    }

}
