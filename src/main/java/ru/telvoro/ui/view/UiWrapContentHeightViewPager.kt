/*
 * Makes the pager as tall as its tallest child. Each attached child is measured at the pager's
 * width with an unbounded height, and the largest height is then forced as an exact height on the
 * base measure.
 */
package ru.telvoro.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Данный класс необходим для того, чтоб корректно уменьшить высоту ViewPager до высоты
 * самого большого ребенка
 */
@Deprecated(message = "Используем дизайн-систему")
@SuppressLint("UiComponentWithoutStyle")
class UiWrapContentHeightViewPager @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : ViewPager(context, attributeSet) {
    // Calculate maximum height among items by wrap_content
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // UNSPECIFIED lets each child report its natural height instead of being clipped to
            // the pager's own height limit.
            view.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val height = view.measuredHeight
            if (height > maxHeight) {
                maxHeight = height
            }
        }
        // For example, children of 120 and 300 px give an exact 300. With no children, or when
        // every child is 0 high, the incoming spec is kept.
        val heightSpec = if (maxHeight != 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
