/*
 * Lays out a vertical list by filling down from an anchor item until the bottom edge is passed and
 * up until the top edge is reached. Children already attached are reused by adapter position, and
 * the rest are recycled. scrollVerticallyBy shifts the children, clamps the shift at the first and
 * last items and then refills through fillViews. scrollToPosition only records scrollAnchor, which
 * the next fill consumes and clears. Scrollbar offset, range and extent are estimates from the
 * average height of the visible children.
 */
package ru.telvoro.ui.infrastructure.recyclerview.layoutmanager

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import ui.scroll.Anchor
import ui.scroll.AnchorSmoothScroller

/**
 * Менеджер компоновки, отображающий элементы списка друг за другом до тех пор,
 * пока они помещаются по высоте на экране.
 */
@Deprecated(message = "Используем дизайн-систему")
class FillLayoutManager(private val context: Context) : RecyclerView.LayoutManager() {

    /**
     * Adapter position to child, captured at the start of each fill; entries that neither fill
     * pass takes back are off screen and get recycled at the end.
     */
    private val attachedViews = SparseArray<View>()
    /**
     * Set when one scroll call asks for more than 250 pixels; while true, fillViews skips reuse
     * and binds every view fresh; cleared at the end of every fill.
     */
    private var forceRelayout = false

    /**
     * Second-priority anchor for fillViews; scrollVerticallyBy resets it to NO_POSITION on every
     * call.
     */
    private val pendingAnchor = Anchor(RecyclerView.NO_POSITION, 0)
    /**
     * Highest-priority anchor for fillViews, set by scrollToPosition and cleared (position and
     * topY) after one fill.
     */
    private val scrollAnchor = Anchor(RecyclerView.NO_POSITION, 0)

    /**
     * Children span the width and keep their own height; fillViews places them at paddingStart
     * with their measured width.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    /**
     * Only the position is stored; topY is still 0 from the last fill, so the target is requested
     * at the top edge and then corrected by resolveAnchor.
     */
    override fun scrollToPosition(position: Int) {
        scrollAnchor.position = position
        requestLayout()
    }

    /**
     * Estimate: first visible position times average visible item height, plus the part of the
     * first item above paddingTop. Example: positions 10..14, top -30, bottom 970 gives 1000/5 =
     * 200 and offset 10*200 + 30 = 2030 with paddingTop 0.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        val firstView = findFirstVisibleView()
            ?: return 0

        val lastView = findLastVisibleView()
            ?: return 0

        val position = getPosition(firstView)
        // While item 0 is the topmost visible view the offset is reported as 0, even if it is
        // partly scrolled off.
        if (position == 0) {
            return 0
        }

        val positionLast = getPosition(lastView)

        val totalEntries = positionLast - position + 1
        val top = getDecoratedTop(firstView)
        val bottom = getDecoratedBottom(lastView)
        val totalSize = abs(bottom - top)

        if (totalSize < height) {
            return 0
        }

        // Integer division, so the average is truncated before it is multiplied by the position.
        val averageSize = totalSize / totalEntries
        val firstViewHiddenArea = paddingTop - top
        val offset = (position.toDouble() * averageSize) + firstViewHiddenArea
        return Math.round(offset).toInt()
    }

    /**
     * Assumes equal item heights: five visible items spanning 1000 px in a 40-item adapter give 40
     * * 200 = 8000.
     */
    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        val firstView = findFirstVisibleView()
            ?: return 0

        val lastView = findLastVisibleView()
            ?: return 0

        val position = getPosition(firstView)
        val positionLast = getPosition(lastView)

        val totalEntries: Int = positionLast - position + 1
        // Работаем с блоками одинаковой высоты
        val blockHeight = abs(getDecoratedBottom(lastView) - getDecoratedTop(firstView)) / totalEntries
        return itemCount * blockHeight
    }

    /**
     * Visible span from the top of the first visible child to the bottom of the last, capped at
     * the view height.
     */
    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        val firstView = findFirstVisibleView()
            ?: return 0

        val lastView = findLastVisibleView()
            ?: return 0

        val top = getDecoratedTop(firstView)
        val bottom = getDecoratedBottom(lastView)
        return min(bottom - top, height)
    }

    /**
     * Returns the distance actually scrolled. A positive delta moves content up. At the first or
     * last item the delta is clamped so that edge stops at the view boundary. Example: scrollTop
     * -40 on item 0 with delta -100 gives -40; scrollBottom 1060 on the last item, height 1000,
     * delta 100 gives 60.
     */
    @Suppress("AssignedValueIsNeverRead")
    override fun scrollVerticallyBy(
        delta: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        var resultDelta = delta
        if (abs(delta) > 250) {
            forceRelayout = true
        }

        // В данном случае значения никогда не используются
        pendingAnchor.position = RecyclerView.NO_POSITION
        pendingAnchor.topY = 0
        if (childCount == 0 || resultDelta == 0) {
            resultDelta = 0
        } else {
            val firstView = findFirstVisibleView()
            // The last view is only looked up when a first visible view exists.
            val lastView = firstView?.let { findLastVisibleView() }

            if (firstView == null || lastView == null) {
                resultDelta = 0
            } else {
                val scrollTop = getDecoratedTop(firstView)
                val scrollBottom = getDecoratedBottom(lastView)

                val scrollHeight = scrollBottom - scrollTop
                // Content no taller than the view cannot scroll in either direction.
                if (scrollHeight <= height) {
                    // Весь список уместился на экране, скролл не нужен
                    resultDelta = 0
                } else if (resultDelta < 0) {
                    // Скроллим вниз (* Листаем сверху-вниз)
                    if (getPosition(firstView) <= 0) {
                        resultDelta = max(scrollTop, resultDelta)
                    }
                } else if (resultDelta > 0) {
                    // Скроллим вверх (* Листаем снизу-вверх)
                    if (getPosition(lastView) >= itemCount - 1) {
                        resultDelta = min(
                            scrollBottom - height,
                            resultDelta
                        )
                    }
                } else {
                    resultDelta = 0
                }
            }
        }

        // Children move opposite to the delta; fillViews then fills the uncovered strip and
        // recycles what left the screen.
        offsetChildrenVertical(-resultDelta)

        fillViews(recycler)

        return resultDelta
    }

    /**
     * The recyclerView and state arguments are not used; only the target position reaches
     * AnchorSmoothScroller.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val scroller: RecyclerView.SmoothScroller = AnchorSmoothScroller(context, 0)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /**
     * Scrapping leaves no children, so fillViews falls back to Anchor(0, 0) unless scrollAnchor or
     * pendingAnchor holds a position.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)

        if (itemCount == 0) {
            return
        }

        fillViews(recycler)
    }

    /**
     * Заполняет [RecyclerView] вьюхами.
     *
     * Якорь скролла позиционирует вьюшки относительно точки "начала" блока. Данный метод подготавливает
     * данные в видимой части экрана, пытается использовать существующие вьюхи, а также удаляет
     * незадействованные вьюшки.
     */
    @Suppress("NestedBlockDepth", "CognitiveComplexMethod", "ComplexMethod", "ProtectedInFinal")
    private fun fillViews(recycler: RecyclerView.Recycler) {
        if (itemCount == 0) {
            return
        }

        // Views with the same adapter position overwrite each other here; only the last one is
        // kept for reuse.
        attachedViews.clear()
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view != null) {
                val position = getPosition(view)
                attachedViews.put(position, view)
            }
        }

        // Anchor order: scrollAnchor, then pendingAnchor (both corrected by resolveAnchor), then
        // the topmost visible child's position and top, then item 0 at 0.
        val anchor = when {
            scrollAnchor.position != RecyclerView.NO_POSITION -> resolveAnchor(scrollAnchor, recycler)
            pendingAnchor.position != RecyclerView.NO_POSITION -> resolveAnchor(pendingAnchor, recycler)
            else -> findFirstVisibleView()
                ?.let { Anchor(getPosition(it), getDecoratedTop(it)) }
                ?: Anchor(0, 0)
        }

        // Views are detached, not recycled, so reuse can reattach them without rebinding.
        for (i in 0 until attachedViews.size()) {
            detachView(attachedViews.valueAt(i))
        }

        if (anchor.position == 0 && anchor.topY > 0) {
            // Якорь на нулевом элементе сдвинут вниз - отправляем все прежние вьюшки в переработку
            for (i in 0 until attachedViews.size()) {
                val viewMoveTop: View = attachedViews.valueAt(i)
                recycler.recycleView(viewMoveTop)
            }

            attachedViews.clear()
        }

        // upper
        var pos = anchor.position - 1
        // Upper pass: items before the anchor are stacked upward from anchor.topY until an item's
        // top goes above 0 or item 0 is placed.
        var bottom = anchor.topY
        val paddingStart = paddingStart
        while (bottom >= 0 && pos >= 0) {
            // A reused view is reattached at the end of the child list with its previous bounds,
            // not laid out again. Removing it from the map keeps it from being recycled below. New
            // views go to index 0 and end at the current bottom.
            var top: View = attachedViews.get(pos)
                ?.takeIf { !forceRelayout }
                ?.also { view -> attachView(view, -1) }
                ?.also { view -> attachedViews.remove(pos) }
                ?: run {
                    recycler.getViewForPosition(pos).also { view ->
                        addView(view, 0)
                        measureChild(view, 0, 0)

                        // place listItemView in upper row
                        layoutDecorated(
                            view,
                            paddingStart,
                            bottom - getDecoratedMeasuredHeight(view),
                            getDecoratedMeasuredWidth(view) + paddingStart,
                            bottom
                        )
                    }
                }

            // The next earlier item ends where this one begins.
            bottom = getDecoratedTop(top)
            pos--
        }

        // lower
        val r = height
        val count = itemCount
        pos = anchor.position
        var top = anchor.topY
        val paddingStart1 = paddingStart
        while (top <= r && pos < count) {
            var bottom: View = attachedViews.get(pos)
                ?.takeIf { !forceRelayout }
                ?.also { view -> attachView(view, -1) }
                ?.also { attachedViews.remove(pos) }
                ?: run {
                    recycler.getViewForPosition(pos).also { view ->
                        addView(view)
                        measureChild(view, 0, 0)

                        // place listItemView in bottom row
                        var measuredHeight = getDecoratedMeasuredHeight(view)
                        val width = getDecoratedMeasuredWidth(view)

                        // The last item is stretched to reach the bottom edge: height 1000, top
                        // 700 and measured 120 give a height of 300.
                        if (pos == itemCount - 1 && (top + measuredHeight) < height) {
                            measuredHeight = height - top
                        }

                        layoutDecorated(view, paddingStart1, top, paddingStart1 + width, top + measuredHeight)
                    }
                }

            // The next item starts where this one ends, whether it was reused or laid out.
            top = getDecoratedBottom(bottom)
            pos++
        }

        // remove views out of sight
        for (i in 0 until attachedViews.size()) {
            val viewMove = attachedViews.valueAt(i)
            recycler.recycleView(viewMove)
        }
        forceRelayout = false
        scrollAnchor.position = RecyclerView.NO_POSITION
        scrollAnchor.topY = 0
    }

    /**
     * Adjusts a requested anchor so that there is no gap above item 0 or below the last item. It
     * measures up to 1.1 view heights of items above the anchor, then enough items below it to
     * fill the rest of the screen. The measured views are never added as children.
     */
    @Suppress("NestedBlockDepth")
    private fun resolveAnchor(
        anchor: Anchor,
        recycler: RecyclerView.Recycler
    ): Anchor {
        var topMargin: Int
        var fillPosition: Int
        var topOverlap = 0
        run {
            val maxCacheDistance = height * 1.1

            topMargin = anchor.topY
            fillPosition = anchor.position - 1
            while (topOverlap < maxCacheDistance && fillPosition >= 0) {
                val viewFill = recycler.getViewForPosition(fillPosition)
                measureChild(viewFill, 0, 0)
                val h = getDecoratedMeasuredHeight(viewFill)
                // topMargin ends as where item 0 would start; a positive value means empty space
                // above it.
                topMargin -= h
                topOverlap += h
                fillPosition--
            }
        }

        // The measured content above that would sit beyond the top edge; it is the most the anchor
        // may move down.
        val placeRequired = topOverlap - anchor.topY
        // Example: anchor 2 at topY 500 with two 100 px items above gives topMargin 300 and
        // Anchor(2, 200), so item 0 starts at 0.
        if (topMargin > 0) {
            // В списке перебор - нужно сместить вьюшку
            return Anchor(anchor.position, anchor.topY - topMargin)
        }

        // Reached when the upward measurement stopped just before item 0 and the content above
        // does not extend past the top edge; the list is then restarted from item 0 at the top.
        if (fillPosition == 0 && placeRequired <= 0) {
            // Нашли самый верх - похоже, что список целиком не умещается
            return Anchor(0, 0)
        }

        var remainingSpace = height - anchor.topY
        fillPosition = anchor.position
        while (remainingSpace > 0 && fillPosition < itemCount) {
            val view = recycler.getViewForPosition(fillPosition)
            measureChild(view, 0, 0)
            val h = getDecoratedMeasuredHeight(view)
            remainingSpace -= h
            fillPosition++
        }
        // A bottom gap is closed by moving the anchor down, at most by placeRequired. Example:
        // height 1000, topY 0, 700 px below and 500 px above gives new topY 300.
        if (remainingSpace > 0) {
            val newTopMargin = anchor.topY + min(remainingSpace, placeRequired)
            return Anchor(anchor.position, newTopMargin)
        }
        return anchor
    }

    /**
     * Находит первую видимую в данного момента view
     */
    private fun findFirstVisibleView(): View? {
        if (childCount == 0) {
            return null
        }
        var view: View? = null
        for (i in 0 until childCount) {
            val child: View? = getChildAt(i)
            if (child != null) {
                if (getDecoratedBottom(child) < 0) {
                    continue
                }
                // select child with numerically minimum top (the most top)
                if (view == null || getDecoratedTop(child) < getDecoratedTop(view)) {
                    view = child
                }
            }
        }
        return view
    }

    /**
     * Находит последнюю видимую в данного момента view
     */
    private fun findLastVisibleView(): View? {
        if (childCount == 0) {
            return null
        }
        var view: View? = null
        val h: Int = height
        for (i in 0 until childCount) {
            val child: View? = getChildAt(i)
            if (child != null) {
                if (getDecoratedTop(child) > h) {
                    continue
                }
                // select child with numerically maximum bottom (the most bottom)
                if (view == null || getDecoratedBottom(child) > getDecoratedBottom(view)) {
                    view = child
                }
            }
        }
        return view
    }
}
