/*
 * Draws a progress ring as one stroked arc whose sweep follows progress and whose start angle
 * follows rotation. applyAttributes runs at construction and from setStyle. It sets the color and
 * assigns circularSize, whose setter refreshes the stroke width and the diameter that onMeasure
 * uses. setProgress starts the rotation and either animates or sets progress. pendingProgress lets
 * an animation cut off by detaching resume on reattach.
 */
package ru.telvoro.alrazo.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import app.animation.values.ProgressAnimatorFactory
import app.squircle.SpinnerSize
import app.resources8.StyleAttributes
import app.resources8.ViennaStyles

@Deprecated(message = "Use compose implementation " +
        "ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgress instead")
class ViennaCircularProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = ViennaStyles.ViennaCircularProgressPrimary
) : View(context, attrs) {

    /**
     * The initializer stores L without running this setter, so diameterPx stays 0 until
     * applyAttributes in init assigns a size.
     */
    private var circularSize: SpinnerSize = SpinnerSize.L
        set(value) {
            paint.strokeWidth = resources.getDimension(value.strokeWidth)
            diameterPx = resources.getDimensionPixelSize(value.diameter)
            field = value
        }

    private val progressAnimator: ValueAnimator by lazy(LazyThreadSafetyMode.NONE, ProgressAnimatorFactory(this, 0))
    private val rotateAnimator: ValueAnimator by lazy(LazyThreadSafetyMode.NONE, ProgressAnimatorFactory(this, 1))

    private var diameterPx = 0

    internal var progress = 0f
    internal var rotation = 0f

    /**
     * -1 means no animated target is pending; otherwise it holds the last target passed with
     * animate = true.
     */
    private var pendingProgress = -1f

    private val arcBounds: RectF = RectF()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaCircularProgress,
            defStyleAttr,
            defStyleRes
        ).apply {
            applyAttributes()
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        if (pendingProgress != -1f) setProgress(pendingProgress, animate = true)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        rotateAnimator.cancel()
        // A running animation keeps its target so onAttachedToWindow can restart it; otherwise the
        // target is dropped, so a finished animation is not replayed.
        if (progressAnimator.isRunning) progressAnimator.cancel()
        else pendingProgress = -1f
        super.onDetachedFromWindow()
    }

    /**
     * Progress 25 gives a sweep of 25 * 360 / 100 = 90 degrees, starting rotation degrees from the
     * 3 o'clock position.
     */
    override fun onDraw(canvas: Canvas) = canvas.drawArc(
        arcBounds,
        rotation + DEFAULT_VALUE.toFloat(),
        progress * 360f / 100,
        false,
        paint
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dimen = MeasureSpec.makeMeasureSpec(diameterPx, MeasureSpec.EXACTLY)
        // The half-stroke inset keeps the stroke inside the view: diameter 48 px and stroke 4 give
        // bounds 2..46 on both axes.
        arcBounds[
                paint.strokeWidth / 2,
                paint.strokeWidth / 2,
                diameterPx - paint.strokeWidth / 2
        ] = diameterPx - paint.strokeWidth / 2
        super.onMeasure(dimen, dimen)
    }

    /**
     * @param progress value from 0 to 100
     */
    fun setProgress(@FloatRange progress: Float, animate: Boolean = false) {
        // The rotation starts only once; from rotation 0 it runs from 0 to 360.
        if (!rotateAnimator.isStarted) {
            rotateAnimator.setFloatValues(rotation, 360 - rotation)
            rotateAnimator.start()
        }
        if (animate) {
            pendingProgress = progress
            // Cancelling first lets a new target replace one in flight, continuing from the
            // progress currently shown.
            progressAnimator.cancel()
            progressAnimator.setFloatValues(this.progress, progress)
            progressAnimator.start()
        } else {
            this.progress = progress
            invalidate()
        }
    }

    fun setSize(size: SpinnerSize) {
        circularSize = size
        requestLayout()
    }

    fun setStyle(@StyleRes style: Int) {
        context.obtainStyledAttributes(
            style,
            StyleAttributes.ViennaCircularProgress
        ).apply {
            applyAttributes()
            recycle()
        }
        invalidate()
    }

    private fun TypedArray.applyAttributes() {
        paint.color = getColor(
            StyleAttributes.ViennaCircularProgress_progressStrokeColor,
            DEFAULT_VALUE
        )
        // The default is the current ordinal, so a style lacking this attribute keeps the size but
        // still reruns the setter.
        circularSize = SpinnerSize.values()[
                getInt(
                    StyleAttributes.ViennaCircularProgress_circularProgressSize,
                    circularSize.ordinal
                )
        ]
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
