/*
 * Two animators drive the arc's drawing fields on every frame. The rotation animator turns
 * startAngle through a full circle and resets sweepAngle from maxSweepAngle. The sweep animator is
 * handed, with this view and MAX_SWEEP_ANGLE, to SpinnerUpdateListener. Attaching to the window or
 * becoming shown starts a cycle, while detaching or hiding cancels both animators. onMeasure and
 * onDraw size and place the arc from the diameter and stroke width that setSizeType sets.
 */
package ru.telvoro.alrazo.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.StyleRes
import app.animation.values.SpinnerAnimatorListener2
import app.animation.values.SpinnerUpdateListener
import app.squircle.LoaderSize

/**
 * Loading spinner: an arc that turns round while its sweep grows from [START_SWEEP_ANGLE] to
 * [MAX_SWEEP_ANGLE]; each cycle restarts while [infinityAnimationEnabled] is set.
 */
class ViennaSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Arc start in degrees. Each rotation frame sets it to the animated rotation plus
     * rotationOffset.
     */
    @JvmField
    var startAngle = 0f

    /**
     * Drawn arc length in degrees. Each rotation frame sets it to maxSweepAngle minus
     * rotationOffset. With rotation 90, offset 30 and maxSweepAngle 135, the arc starts at 120 and
     * sweeps 105, so its end stays at 225.
     */
    @JvmField
    var sweepAngle = START_SWEEP_ANGLE

    /**
     * The sweep animator starts from this value and runs up to MAX_SWEEP_ANGLE.
     */
    @JvmField
    var maxSweepAngle = START_SWEEP_ANGLE

    @JvmField
    var rotationOffset = 0f

    /**
     * Defaults to true; setInfinityAnimationEnabled(true) starts a cycle if none is running.
     */
    @JvmField
    var infinityAnimationEnabled = true

    /**
     * The stroke is centred on the arc path, which is why onDraw insets the bounds by half its
     * width.
     */
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = accentColor(context)
    }
    private var diameter = 0
    /**
     * Reused by every onDraw call instead of allocating a new rectangle per frame.
     */
    private val arcBounds = RectF()
    /**
     * Null while stopped; onVisibilityChanged treats null as "not animating".
     */
    private var rotationAnimator: ValueAnimator? = null
    private var sweepAnimator: ValueAnimator? = null
    /**
     * A single instance, added to each new rotation animator that startAnimation creates.
     */
    private val cycleListener = SpinnerAnimatorListener2(this)

    init {
        setSizeType(LoaderSize.L)
    }

    /** Size of the spinner: its diameter and the width of its arc. */
    fun setSizeType(size: LoaderSize) {
        diameter = resources.getDimensionPixelSize(size.diameter)
        arcPaint.strokeWidth = resources.getDimension(size.strokeWidthInDp)
        // A new diameter changes the measured size, so a layout pass is needed as well as a
        // redraw.
        requestLayout()
        invalidate()
    }

    /** Colours the arc from the accent colour of the given style; a style id of 0 or less keeps the colour. */
    fun setStyle(@StyleRes styleRes: Int) {
        if (styleRes <= 0) return
        arcPaint.color = accentColor(ContextThemeWrapper(context, styleRes))
        invalidate()
    }

    /** With the infinity animation off the spinner stops after the cycle that is running. */
    fun setInfinityAnimationEnabled(enabled: Boolean) {
        infinityAnimationEnabled = enabled
        // "!= true" also holds when no animator exists. A running cycle is left alone rather than
        // restarted.
        if (enabled && isAttachedToWindow && isShown && rotationAnimator?.isRunning != true) {
            startAnimation()
        }
    }

    /** Starts one cycle: the arc turns a full circle while its sweep grows. */
    fun startAnimation() {
        // Cancels any previous pair first, so that two animators never write the same fields.
        stopAnimation()
        rotationAnimator = ValueAnimator.ofFloat(0f, FULL_CIRCLE).apply {
            duration = CYCLE_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                val offset = rotationOffset
                startAngle = it.animatedValue as Float + offset
                sweepAngle = maxSweepAngle - offset
                invalidate()
            }
            addListener(cycleListener)
            start()
        }
        // Uses ValueAnimator's default interpolator, unlike the linear rotation, and has the same
        // duration.
        sweepAnimator = ValueAnimator.ofFloat(maxSweepAngle, MAX_SWEEP_ANGLE).apply {
            duration = CYCLE_DURATION
            addUpdateListener(SpinnerUpdateListener(this@ViennaSpinner, MAX_SWEEP_ANGLE, this))
            start()
        }
    }

    private fun stopAnimation() {
        rotationAnimator?.cancel()
        sweepAnimator?.cancel()
        rotationAnimator = null
        sweepAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Checks only this view's own visibility; onVisibilityChanged covers ancestors through
        // isShown.
        if (visibility == VISIBLE) startAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Before attachment nothing starts here; onAttachedToWindow takes over that case.
        if (!isAttachedToWindow) return
        if (isShown) {
            if (rotationAnimator == null) startAnimation()
        } else {
            stopAnimation()
        }
    }

    /**
     * resolveSize honours the parent's limits. For example, a 48 px diameter with 4 px padding on
     * each side asks for 56, and an AT_MOST 40 spec yields 40.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(diameter + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(diameter + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = arcPaint.strokeWidth / 2
        arcBounds.set(
            paddingLeft + inset,
            paddingTop + inset,
            width - paddingRight - inset,
            height - paddingBottom - inset
        )
        // useCenter is false, so only the stroked arc is drawn, with no wedge to the centre.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint)
    }

    private companion object {
        const val START_SWEEP_ANGLE = 135f
        const val MAX_SWEEP_ANGLE = 270f
        const val FULL_CIRCLE = 360f
        const val CYCLE_DURATION = 1000L

        /**
         * Resolves colorAccent through the given context's theme, following references; data then
         * holds the colour.
         */
        fun accentColor(context: Context): Int = TypedValue().also {
            context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)
        }.data
    }
}
