package ru.telvoro.talsara.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * CardPromoLayout - ConstraintLayout, который при нехватке высоты скрывает одну дочернюю view.
 *
 * Принцип работы:
 * В методе onMeasure смотрим сколько места занимают видимые дочерние view.
 * Если это количество места не меньше высоты самого layout,
 * то один раз скрываем самую высокую из них
 */
class CardPromoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This flag never resets, so at most one child is ever hidden per layout instance.
     */
    private var childHidden = false

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Hiding a child triggers a new layout pass, and this return stops that pass from hiding a
        // second child.
        if (childHidden) {
            return
        }

        var maxHeight = 0
        var totalHeight = 0
        var viewIndex = 0
        // The loop runs from the last child to the first. When children tie for tallest, the
        // lowest index wins.
        for (index in childCount - 1 downTo 0) {
            val child = getChildAt(index)
            if (child.visibility != GONE) {
                maxHeight = maxOf(maxHeight, child.measuredHeight)
                totalHeight += child.measuredHeight
                if (maxHeight == child.measuredHeight) {
                    viewIndex = index
                }
            }
        }
        // Equal heights also hide a child. Example: children 100, 300 and 300 in a 600 layout give
        // a total of 700, so child 1 is hidden.
        if (measuredHeight <= totalHeight) {
            getChildAt(viewIndex).visibility = GONE
            childHidden = true
        }
    }
}
