package ru.telvoro.alrazo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.animation.values.SpringScrollListener

/**
 * Horizontal scroll view whose content can be pulled past either end (SpringScrollListener moves
 * the content container) and springs back into place when the finger is lifted.
 */
open class ViennaSpringHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val gestureDetector = GestureDetector(context, SpringScrollListener(this))

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val pulled = gestureDetector.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            springBack()
        }
        return pulled || super.onTouchEvent(ev)
    }

    /**
     * Scrolls so that the child at [index] of the content container is fully visible; an index
     * outside the container does nothing.
     */
    fun scrollToChild(index: Int, animated: Boolean = true) {
        val child = (getChildAt(0) as? android.view.ViewGroup)?.getChildAt(index) ?: return
        val target = when {
            child.left < scrollX -> child.left
            child.right > scrollX + width - paddingLeft - paddingRight -> child.right - (width - paddingLeft - paddingRight)
            else -> return
        }
        if (animated) smoothScrollTo(target, 0) else scrollTo(target, 0)
    }

    private fun springBack() {
        val container = getChildAt(0) ?: return
        if (container.translationX == 0f) return
        SpringAnimation(container, DynamicAnimation.TRANSLATION_X, 0f).apply {
            spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            spring.stiffness = SpringForce.STIFFNESS_LOW
        }.start()
    }

    companion object {
        /** The content container of [view], its only child. */
        @JvmStatic
        fun getContainerOf(view: ViennaSpringHorizontalScrollView): View = view.getChildAt(0)
    }
}
