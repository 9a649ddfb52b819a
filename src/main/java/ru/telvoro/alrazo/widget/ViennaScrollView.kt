/*
 * A NestedScrollView with no overscroll effect and no clipping, whose scrolling can be turned off
 * at runtime.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class ViennaScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollEnabled = true

    init {
        overScrollMode = View.OVER_SCROLL_NEVER

        clipToPadding = false
        clipChildren = false
    }


    /**
     * While disabled, both methods return true, so every touch is intercepted and consumed and
     * neither scrolling nor the children react.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) =
        if (scrollEnabled) super.onInterceptTouchEvent(ev) else true

    override fun onTouchEvent(ev: MotionEvent) =
        if (scrollEnabled) super.onTouchEvent(ev) else true

    fun setScrollEnabled(isEnabled: Boolean) {
        scrollEnabled = isEnabled
    }
}
