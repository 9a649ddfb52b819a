/*
 * Places every adapter item in one pass, left to right, starting a new row when the next item
 * would pass the width. All views are created at once; there is no scrolling or recycling. With
 * auto-measure on, RecyclerView sizes itself from the bounds of these children.
 */
package ru.telvoro.ui.infrastructure.recyclerview.layoutmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * Менеджер компоновки, отображающий элементы списка друг за другом по одному по длине рядка,
 * имеющего фиксированный размер.
 */
@Deprecated(message = "Используем дизайн-систему")
class FlowLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (recycler == null) {
            return
        }

        detachAndScrapAttachedViews(recycler)

        // The full width is the limit; paddingEnd is not subtracted.
        val widthLimit = width

        val items = itemCount
        var currentX = paddingStart
        var currentY = paddingTop

        (0 until items).forEach { itemIndex ->
            val view = recycler.getViewForPosition(itemIndex)
            addView(view)
            measureChild(view, 0, 0)

            val itemWidth = getDecoratedMeasuredWidth(view)
            val itemHeight = getDecoratedMeasuredHeight(view)

            // A wrapped row is lowered by the height of the item that wraps, not by the tallest
            // item of the previous row.
            if (currentX + itemWidth > widthLimit) {
                currentX = paddingStart
                currentY += itemHeight
            }

            layoutDecorated(view, currentX, currentY, currentX + itemWidth, currentY + itemHeight)

            currentX += itemWidth
        }
    }
}
