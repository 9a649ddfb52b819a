/*
 * Draws a deprecated clickable card: the background is a rounded GradientDrawable fill wrapped in
 * a ViennaShadowDrawable, and children are clipped to a rounded rectangle. init reads the colour,
 * shadow style, radius, round mode and click animation from the ViennaCardView attributes. The
 * setters for colour, radius and shadow store their value and rebuild the background through
 * applyBackground. In round mode onMeasure forces a square and sets the radius to the side length,
 * and onSizeChanged builds the child clip path from that radius. When click animation is on,
 * onInterceptTouchEvent passes touches to a press animator.
 */
package ru.telvoro.alrazo.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import app.animation8.DualSpringAnimator
import app.animation8.ViewPressAnimator
import app.resources8.StyleAttributes
import app.resources8.ViennaColorIds
import ui.shadow.ViennaShadowDrawable
import app.squircle.BorderRadius

@Deprecated("Use compose implementation ViennaCard instead")
open class ViennaCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set here and again in init, where the same colour serves as the attribute fallback.
     */
    private var cardBackgroundColor: Int = ContextCompat.getColor(
        context,
        ViennaColorIds.cardDefaultBackgroundColor
    )
    private var shadowStyleRes: Int = -1
    private var borderRadius: Float = 0f
    private var roundMode: Boolean = false
    private var canAnimateOnClick: Boolean = false
    /**
     * Rebuilt only in onSizeChanged, from the radius at that moment, so setBorderRadii alone does
     * not change the child clip until the size changes.
     */
    private var clipPath = Path()
    private val pressAnimator = ViewPressAnimator(this, 0.97f)

    init {
        clipChildren = false
        clipToPadding = false
        isClickable = true
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaCardView, 0, 0
        )
        cardBackgroundColor = typedArray.getColor(
            StyleAttributes.ViennaCardView_cardBackgroundColor,
            ContextCompat.getColor(context, ViennaColorIds.cardDefaultBackgroundColor)
        )
        shadowStyleRes =
            typedArray.getResourceId(StyleAttributes.ViennaCardView_cardShadowStyle, -1)
        // cardBorderRadii is an ordinal into BorderRadius and defaults to XXL. An out-of-range
        // value throws.
        val borderRadiusId =
            typedArray.getInt(StyleAttributes.ViennaCardView_cardBorderRadii, BorderRadius.XXL.ordinal)
        borderRadius = typedArray.resources.getDimensionPixelSize(BorderRadius.values()[borderRadiusId].radii).toFloat()
        // isLaidOut is false during construction, so this call only stores the flag and does not
        // request layout.
        setRoundMode(
            typedArray.getBoolean(
                StyleAttributes.ViennaCardView_cardIsRoundMode,
                roundMode
            )
        )
        canAnimateOnClick = typedArray.getBoolean(
            StyleAttributes.ViennaCardView_cardHasClickAnimation,
            false
        )
        typedArray.recycle()
    }

    fun applyBackground() {
        // Creates a new fill drawable and shadow wrapper on every call, including every measure
        // pass. A shadowStyleRes of -1, used when no attribute was set, is passed through
        // unchanged.
        background = GradientDrawable().run {
            setColor(cardBackgroundColor)
            cornerRadius = borderRadius
            ViennaShadowDrawable(
                drawable = this,
                context = context,
                shadowStyle = shadowStyleRes
            )
        }
        invalidate()
    }

    fun setBorderRadii(cardBorderRadii: BorderRadius) {
        borderRadius = resources.getDimensionPixelSize(cardBorderRadii.radii).toFloat()
        applyBackground()
    }

    fun setShadowStyle(@StyleRes shadowStyleResId: Int) {
        shadowStyleRes = shadowStyleResId
        applyBackground()
    }

    fun setRoundMode(isRound: Boolean) {
        // A relayout is requested only when switching into round mode after the first layout.
        // Turning round mode off waits for the next layout.
        if (roundMode != isRound && isRound && (this.isLaidOut)) {
            requestLayout()
        }
        roundMode = isRound
    }

    fun setCardBackgroundColor(@ColorRes colorRes: Int) {
        this.cardBackgroundColor = ContextCompat.getColor(context, colorRes)
        applyBackground()
    }

    fun setCanAnimateOnClick(hasClickAnimation: Boolean) {
        this.canAnimateOnClick = hasClickAnimation
    }

    final override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // The save and restore limit the clip to this child's drawing, so later drawing is not
        // clipped.
        canvas.save()
        canvas.clipPath(clipPath)
        val result = super.drawChild(canvas, child, drawingTime)
        canvas.restore()
        return result
    }

    final override fun onDetachedFromWindow() {
        (pressAnimator.animator as ObjectAnimator).cancel()
        val firstSpringAnimator = pressAnimator.firstSpringAnimator as DualSpringAnimator
        firstSpringAnimator.scaleXSpring.cancel()
        firstSpringAnimator.scaleYSpring.cancel()
        val secondSpringAnimator = pressAnimator.secondSpringAnimator as DualSpringAnimator
        secondSpringAnimator.scaleXSpring.cancel()
        secondSpringAnimator.scaleYSpring.cancel()
        super.onDetachedFromWindow()
    }

    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercept sees touches before the children handle them. Because super's result is
        // returned, no interception is added.
        if (canAnimateOnClick) {
            pressAnimator.handleTouch(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (roundMode) {
            // Round mode uses the height spec's size for both sides and ignores the width spec.
            // For example, a height of 56 px gives an exact 56×56 measure and a borderRadius of
            // 56.
            val size = MeasureSpec.getSize(heightMeasureSpec)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            )
            borderRadius = size.toFloat()
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        // The background is rebuilt after every measure so it uses the radius just set.
        applyBackground()
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Uses borderRadius for both x and y. In round mode that radius was set by the preceding
        // measure pass.
        clipPath = Path().also { path ->
            path.addRoundRect(
                RectF(0f, 0f, w.toFloat(), h.toFloat()),
                borderRadius,
                borderRadius,
                Path.Direction.CW
            )
        }
    }

}
