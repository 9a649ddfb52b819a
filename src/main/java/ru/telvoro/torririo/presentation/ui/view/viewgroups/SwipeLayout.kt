/*
 * A horizontally swipeable row: a required center child with an optional left child just off its
 * left edge and an optional right child just off its right edge. Dragging moves all three children
 * together by swipeOffset, kept between leftSwipeLimit (the left child's width) and
 * rightSwipeLimit (minus the right child's width). onInterceptTouchEvent decides when a drag
 * starts, onTouchEvent applies each move through offsetSwipe, and on release settleSwipe animates
 * to the nearest limit or back to zero. onLayout must run before swiping, because it is where the
 * child references and the limits are assigned.
 */
package ru.telvoro.torririo.presentation.ui.view.viewgroups

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import app.resources2.StyleableRes
import java.lang.ref.WeakReference
import kotlin.math.abs

class SwipeLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ViewGroup(
    context, attrs, defStyleAttr
) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private var leftView: View? = null
    private var centerView: View? = null
    private var rightView: View? = null
    private var isDragging: Boolean = false
    private var touchStartX: Float = 0f
    /**
     * Positive values show the left child, negative values show the right child, and zero means
     * the center child is unshifted.
     */
    internal var swipeOffset : Int = INITIAL_OFFSET
    private var rightSwipeLimit: Int = 0
    private var leftSwipeLimit: Int = 0

    var swipeListener: OnSwipeListener? = null

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var leftSwipeEnabled: Boolean = true
    private var rightSwipeEnabled: Boolean = true

    /**
     * swipe_enabled sets both directions first, so the side-specific attributes, read afterwards,
     * override it.
     */
    init {
        attrs?.let {
            val ta: TypedArray = context.obtainStyledAttributes(it, StyleableRes.SwipeLayout, 0, 0)
            if (ta.hasValue(StyleableRes.SwipeLayout_swipe_enabled)) {
                leftSwipeEnabled =
                    ta.getBoolean(StyleableRes.SwipeLayout_swipe_enabled, true)
                rightSwipeEnabled =
                    ta.getBoolean(StyleableRes.SwipeLayout_swipe_enabled, true)
            }
            if (ta.hasValue(StyleableRes.SwipeLayout_left_swipe_enabled)) {
                leftSwipeEnabled =
                    ta.getBoolean(StyleableRes.SwipeLayout_left_swipe_enabled, true)
            }
            if (ta.hasValue(StyleableRes.SwipeLayout_right_swipe_enabled)) {
                rightSwipeEnabled =
                    ta.getBoolean(StyleableRes.SwipeLayout_right_swipe_enabled, true)
            }
            ta.recycle()
        }
    }

     /**
      * Only width and height are copied, so gravity falls back to 0, which is GRAVITY_CENTER.
      */
     override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p.width, p.height)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val result: Boolean = super.onInterceptTouchEvent(ev)
        if (ev == null || (!leftSwipeEnabled && !rightSwipeEnabled)) return result
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
            }
            // A drag starts once the horizontal movement since ACTION_DOWN exceeds the touch slop.
            // It is refused when it would open a disabled side from the rest position or beyond
            // it. For example, with the left side disabled and swipeOffset 0, a rightward move
            // never starts a drag. A leftward move from a positive offset may still start one.
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) return true
                val swipeDiffer: Float = ev.x - touchStartX
                val startDragging = when {
                    swipeDiffer.toInt() == 0 -> false
                    (!leftSwipeEnabled && !rightSwipeEnabled) -> {
                        false
                    }
                    !leftSwipeEnabled && swipeDiffer > 0 && swipeOffset >= 0 -> {
                        false
                    }
                    !rightSwipeEnabled && swipeDiffer < 0 && swipeOffset <= 0 -> {
                        false
                    }
                    abs(swipeDiffer) > touchSlop -> true
                    else -> false
                }
                if (startDragging) {
                    isDragging = true
                    return true
                }
            }
            // A release that lands between the limits snaps to a rest position; being exactly on a
            // limit needs no animation.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (swipeOffset != rightSwipeLimit && swipeOffset != leftSwipeLimit) {
                    settleSwipe()
                }
                isDragging = false
            }
        }
        return result
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val handled: Boolean = super.onTouchEvent(event)
        if (event == null || !isDragging) return handled
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
            }
            // The delta since the previous event is truncated to whole pixels and applied.
            // touchStartX is then reset, so each move applies only the movement since the last
            // one, not since the start.
            MotionEvent.ACTION_MOVE -> {
                val changeableOffset: Int = (event.x - touchStartX).toInt()
                offsetSwipe(changeableOffset, true)
                touchStartX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (swipeOffset != rightSwipeLimit && swipeOffset != leftSwipeLimit) {
                    settleSwipe()
                }
                isDragging = false
            }
        }
        return handled
    }

    /**
     * The first pass finds the tallest child. The second pass remeasures every child with that
     * height (plus padding) as an EXACTLY spec, so all three children share one height. The width
     * resolves the suggested minimum against the parent's spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxContentHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            maxContentHeight = maxContentHeight.coerceAtLeast(child.measuredHeight)
        }
        val measuredHeight: Int = (paddingTop + maxContentHeight + paddingBottom).coerceAtLeast(suggestedMinimumHeight)
        val newHeightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        measureChildren(widthMeasureSpec, newHeightMeasureSpec)
        setMeasuredDimension(
            View.resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            View.resolveSize(measuredHeight, newHeightMeasureSpec)
        )
    }

    /**
     * The first loop reassigns the side references and recomputes both limits on every layout,
     * using each side child's measured width. If no child has center gravity, checkNotNull throws
     * IllegalStateException.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val layoutParams = child.layoutParams as LayoutParams
            when (layoutParams.gravity) {
                GRAVITY_LEFT -> {
                    leftView = child
                    leftSwipeLimit = if (leftSwipeEnabled) leftView!!.measuredWidth else 0
                }
                GRAVITY_CENTER -> centerView = child
                GRAVITY_RIGHT -> {
                    rightView = child
                    rightSwipeLimit = if (rightSwipeEnabled) -rightView!!.measuredWidth else 0
                }
                else -> {}
            }
        }
        checkNotNull(centerView){"add center view"}
        val top = 0 + paddingTop
        listOfNotNull(leftView,centerView,rightView).forEach { childView ->
            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight
            val childLayoutParams: LayoutParams = childView.layoutParams as LayoutParams
            val childLeft = when (childLayoutParams.gravity) {
                GRAVITY_LEFT -> (centerView?.left ?: 0) - childWidth
                // The center child keeps its current left edge, which already includes any
                // offsetLeftAndRight shift, so a relayout does not reset an open swipe. The side
                // children are then placed against the center child's edges.
                GRAVITY_CENTER -> childView.left
                GRAVITY_RIGHT -> centerView?.right ?: 0
                else -> throw IllegalStateException("unknown gravity:${childLayoutParams.gravity}")
            }
            val childRight = childLeft + childWidth
            val childBottom = top + childHeight
            childView.layout(childLeft, top, childRight, childBottom)
        }
    }

    /**
     * This does nothing while a previous settle animation is still running or when the row is
     * already at rest.
     */
    internal fun settleSwipe() {
        val animatorAlreadyRunning: Boolean =
            animatorRef.get()?.isRunning ?: false
        if (animatorAlreadyRunning) return
        if (swipeOffset == INITIAL_OFFSET) return
        val startOffset = swipeOffset
        // Snap to the nearest of the two swipe limits or back to the initial position.
        val targetOffset = when {
            // A side is chosen once the drag has passed half its width. With a 200 px left child,
            // an offset of 120 gives 240 >= 200, so it snaps to 200, while an offset of 80 returns
            // to 0. With a 150 px right child, an offset of -80 gives -160 <= -150, so it snaps to
            // -150.
            startOffset > 0 && startOffset * 2 >= leftSwipeLimit -> leftSwipeLimit
            startOffset < 0 && startOffset * 2 <= rightSwipeLimit -> rightSwipeLimit
            else -> INITIAL_OFFSET
        }
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                // The absolute position for this frame is converted into a delta from the current
                // swipeOffset. For example, going from 120 to 200 at fraction 0.5 gives 160, so
                // the step is 160 minus the current offset. isTouch is false, so the animation
                // never reports onSwipeStarted.
                val nextOffset = startOffset + ((targetOffset - startOffset) * fraction).toInt()
                offsetSwipe(nextOffset - swipeOffset, false)
            }
            duration = EXIT_DURATION_MS
        }
        animatorRef = WeakReference<Animator>(animator)
        animator.start()
    }

    /**
     * Held only to check whether a settle animation is in flight.
     */
    private var animatorRef = WeakReference<Animator>(null)

    /**
     * The delta is clamped so that swipeOffset lands exactly on a limit rather than past it. For
     * example, with a limit of 200 and an offset of 180, a delta of +50 becomes +20. A side whose
     * limit is 0 cannot be opened at all. onSwipeStarted fires on every touch-driven step, not
     * only the first one. onSwipeSettled fires whenever the offset equals a limit, which includes
     * returning to 0 when one limit is 0.
     */
    internal fun offsetSwipe(offset: Int, isTouch: Boolean) {
        if (offset == INITIAL_OFFSET) return
        var acceptedOffset = offset
        val possibleOffset: Int = swipeOffset + acceptedOffset
        if (possibleOffset >= leftSwipeLimit || possibleOffset <= rightSwipeLimit) {
            acceptedOffset = if (possibleOffset >= leftSwipeLimit) {
                leftSwipeLimit - swipeOffset
            } else {
                rightSwipeLimit - swipeOffset
            }
        }
        if (isTouch) {
            swipeListener?.onSwipeStarted(this)
        }
        swipeOffset += acceptedOffset
        leftView?.offsetLeftAndRight(acceptedOffset)
        centerView?.offsetLeftAndRight(acceptedOffset)
        rightView?.offsetLeftAndRight(acceptedOffset)
        when (swipeOffset) {
            leftSwipeLimit -> swipeListener?.onSwipeSettled(this)
            rightSwipeLimit -> swipeListener?.onSwipeSettled(this)
            else -> {}
        }
    }

    /**
     * Only the limit is recomputed; the current offset and the children's positions are left as
     * they are. Before the first layout there is no left child yet, so the limit becomes 0 until
     * onLayout sets it.
     */
    fun setLeftSwipeEnabled(isEnabled: Boolean){
        this.leftSwipeEnabled = isEnabled
        this.leftSwipeLimit = if (leftSwipeEnabled) leftView?.measuredWidth ?: 0 else 0
    }

    fun setRightSwipeEnabled(isEnabled: Boolean){
        this.rightSwipeEnabled = isEnabled
        this.rightSwipeLimit = if (rightSwipeEnabled) -(rightView?.measuredWidth ?: 0) else 0
    }

    /**
     * gravity is compared against the GRAVITY_ constants and defaults to center when the attribute
     * is absent.
     */
    class LayoutParams : ViewGroup.LayoutParams {

        var gravity : Int = 0
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            attrs?.apply {
                var ta: TypedArray = context.obtainStyledAttributes(attrs, StyleableRes.SwipeLayout, 0, 0)
                gravity = ta.getInt(StyleableRes.SwipeLayout_gravity, GRAVITY_CENTER)
                ta.recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height)

    }

    /**
     * Neither callback is called from settleSwipe directly; both are reached through offsetSwipe.
     */
    interface OnSwipeListener {

        fun onSwipeSettled(swipeLayout: SwipeLayout)

        fun onSwipeStarted(swipeLayout: SwipeLayout)

    }

    companion object {
        const val INITIAL_OFFSET: Int = 0

        private const val EXIT_DURATION_MS: Long = 200L

        private const val GRAVITY_LEFT: Int = -1
        private const val GRAVITY_CENTER: Int = 0
        private const val GRAVITY_RIGHT: Int = 1
    }

}
