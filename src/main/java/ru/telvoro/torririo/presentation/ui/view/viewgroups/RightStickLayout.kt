/*
 * Lays out the visible children in one horizontal row, in child order, each centered vertically.
 * onMeasure goes from the last child to the first and charges each child's width against the width
 * still available, so later children are measured first and get first claim on the space. onLayout
 * then places the children left to right from the left padding, using those measured sizes.
 * Margins are honoured only while measuring, which is why the layout params are margin-aware.
 */
package ru.telvoro.torririo.presentation.ui.view.viewgroups

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

class RightStickLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ViewGroup(
    context, attrs, defStyleAttr
) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * The x position starts at the left padding and advances by each child's measured width, so
     * the children touch with no gaps. The vertical offset is half of the free height, (b - t -
     * height) / 2; for a 100 px tall layout and a 40 px child, ct = 30. Gone children take no
     * space.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var curRight = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val cWidth = child.measuredWidth
                val cHeight = child.measuredHeight
                val cl = curRight
                val ct = (b - t - cHeight) / 2
                curRight += cWidth
                child.layout(cl, ct, curRight, ct + cHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var measuredWidth = paddingStart + paddingEnd
        var measuredHeight = paddingTop + paddingBottom
        var curMeasuredWidth = 0
        var curMeasuredHeight = 0
        // measuredWidth starts at the horizontal padding and grows by each measured child, then is
        // passed as widthUsed. For example, with padding 16, a last child of 100 and an AT_MOST
        // spec of 300, the next child may use at most 300 - 116 minus its margins. The reported
        // size is the sum of the child widths and the tallest child, resolved against the specs.
        for (i in childCount-1 downTo 0) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, measuredWidth, heightMeasureSpec, measuredHeight)
                measuredWidth += child.measuredWidth
                curMeasuredWidth += child.measuredWidth
                curMeasuredHeight = max(curMeasuredHeight, child.measuredHeight)
            }
        }
        setMeasuredDimension(View.resolveSize(curMeasuredWidth, widthMeasureSpec), resolveSize(curMeasuredHeight, heightMeasureSpec))
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams = LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams {
        return LayoutParams(p)
    }

    /**
     * MarginLayoutParams is required because measureChildWithMargins casts each child's params to
     * that type; checkLayoutParams makes the framework convert any other params through
     * generateLayoutParams.
     */
    class LayoutParams: MarginLayoutParams {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

        constructor(p: ViewGroup.LayoutParams?) : super(p)

        constructor(width: Int, height: Int) : super(width, height)
    }
}
