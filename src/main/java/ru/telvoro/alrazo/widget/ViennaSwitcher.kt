package ru.telvoro.alrazo.widget

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import app.animation.values.SwitcherAnimationEndListener
import app.animation8.ColorStates
import app.presentation.MultiActionFunction
import app.resources8.StyleAttributes
import app.resources8.ViennaStyles

/**
 * Convenient <code>Checkable</code> view.
 */
@Deprecated(
    message = "Use compose implementation ru.telvoro.alrazo.compose.widget.ViennaSwitcher instead"
)
/**
 * FrameLayout with a single thumb child. The checked state moves the thumb by swapping its
 * gravity, and the track color is set on the background GradientDrawable.
 */
class ViennaSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, ViennaStyles.ViennaSwitcherAccent), Checkable {

    /**
     * Listener for ViennaSwitcher checked state changes.
     */
    var onCheckedChangeListener: MultiActionFunction? = null

    //colors
    private var checkedTrackColor = 0

    /**
     * Every color here is read from the style. A missing attribute leaves 0, which is fully
     * transparent.
     */
    private var checkedThumbColor = 0

    private var uncheckedTrackColor = 0

    private var uncheckedThumbColor = 0

    private var disabledTrackColor = 0

    private var disabledThumbColor = 0

    //sizes
    private var height = 0

    private var width = 0

    private var thumbSize = 0

    private var thumbMargin = 0

    // state
    private var checked = false

    // views
    private lateinit var thumbView: View

    // animators
    private lateinit var trackColorAnimator: ValueAnimator

    init {
        // animate thumb position changes
        val transition = LayoutTransition()
        // CHANGING is off by default in LayoutTransition. Enabling it makes the gravity swap in
        // setChecked slide the thumb instead of jumping.
        transition.enableTransitionType(LayoutTransition.CHANGING)
        transition.setDuration(200)
        layoutTransition = transition

        // Needed so taps reach performClick, which toggles the state.
        isClickable = true

        val a = context.obtainStyledAttributes(
            attrs, StyleAttributes.ViennaSwitcher, defStyleAttr, ViennaStyles.ViennaSwitcherAccent
        )

        // Builds the background, thumb and animator. The setEnabled override reads the animator
        // and background, so they must exist before isEnabled is assigned at the end of
        // applyAttributes.
        applyAttributes(a)

        a.recycle()
    }

    /**
     * Change current color of the track.
     */
    internal fun updateTrackColor() {
        // mutate() keeps the color change from leaking into drawables that share constant state.
        // The cast relies on the background being the GradientDrawable created in applyAttributes.
        val background = this.background.mutate() as GradientDrawable
        background.setColor(
            when {
                // Disabled takes precedence over checked, so a disabled checked switch shows the
                // disabled track.
                !isEnabled -> disabledTrackColor
                !this.checked -> uncheckedTrackColor
                else -> checkedTrackColor
            }
        )

        this.background = background
    }

    /**
     * Apply ViennaSwitcher style attributes.
     *
     * @param a TypedArray
     */
    private fun applyAttributes(a: TypedArray) {
        this.checkedTrackColor = a.getColor(StyleAttributes.ViennaSwitcher_switcherTrackColor, 0)
        this.checkedThumbColor = a.getColor(StyleAttributes.ViennaSwitcher_switcherThumbColor, 0)
        this.uncheckedTrackColor = a.getColor(StyleAttributes.ViennaSwitcher_switcherUncheckedTrackColor, 0)
        this.uncheckedThumbColor = a.getColor(StyleAttributes.ViennaSwitcher_switcherUncheckedThumbColor, 0)


        this.height = a.getDimensionPixelSize(StyleAttributes.ViennaSwitcher_switcherHeight, 0)
        this.width = a.getDimensionPixelSize(StyleAttributes.ViennaSwitcher_switcherWidth, 0)

        this.thumbSize = a.getDimensionPixelSize(StyleAttributes.ViennaSwitcher_switcherThumbSize, 0)
        this.thumbMargin = a.getDimensionPixelSize(StyleAttributes.ViennaSwitcher_switcherThumbStartEndMargin, 0)

        this.disabledTrackColor = a.getColor(StyleAttributes.ViennaSwitcher_switcherDisabledTrackColor, 0)
        this.disabledThumbColor = a.getColor(StyleAttributes.ViennaSwitcher_switcherDisabledThumbColor, 0)
        this.disabledThumbColor = a.getColor(StyleAttributes.ViennaSwitcher_switcherDisabledThumbColor, 0)

        // The thumb's START/END gravity respects padding, so the thumb stays thumbMargin away from
        // each end of the track.
        setPadding(thumbMargin, 0, thumbMargin, 0)

        // Lasts 200 ms, the same as the thumb LayoutTransition. Every frame recomputes the track
        // color through updateTrackColor.
        trackColorAnimator = ValueAnimator.ofArgb(uncheckedTrackColor, checkedTrackColor).apply {
            duration = 200
            addUpdateListener {
                updateTrackColor()
            }
        }

        // create background
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The corner radius follows the thumb size, so a style change to thumbSize also
            // changes the track rounding.
            cornerRadius = this@ViennaSwitcher.thumbSize.toFloat()
            // This only sets the intrinsic size. onMeasure is what actually forces width × height.
            setSize(this@ViennaSwitcher.width, this@ViennaSwitcher.height)
            setColor(uncheckedTrackColor)
        }

        background = drawable

        // create thumb
        val thumb = View(context).apply {
            // Lets the thumb inherit the parent's enabled and checked drawable states, so its tint
            // list can react to them.
            isDuplicateParentStateEnabled = true
            layoutParams = LayoutParams(this@ViennaSwitcher.thumbSize, this@ViennaSwitcher.thumbSize).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            background = ShapeDrawable(OvalShape())
            // Colors pair with ColorStates.thumbStates by position, so that array must have the
            // same order and length (four).
            backgroundTintList = ColorStateList(
                ColorStates.thumbStates,
                intArrayOf(
                    disabledThumbColor, disabledThumbColor, uncheckedThumbColor, checkedThumbColor
                )
            )
        }

        // Each applyAttributes call adds a new thumb. setStyle removes the old one first.
        addView(thumb)
        thumbView = thumb

        // Keep this last: the setEnabled override depends on everything created above.
        isEnabled = a.getBoolean(StyleAttributes.ViennaSwitcher_isSwitcherEnabled, true)
    }

    /**
     * Indicates the state of this button.
     *
     * @return true if the ViennaSwitcher is currently checked, false otherwise
     */
    override fun isChecked() = this.checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so merging state_checked cannot overflow the array.
        val states = super.onCreateDrawableState(extraSpace + 1)

        if (this.checked) {
            mergeDrawableStates(states, intArrayOf(android.R.attr.state_checked))
        }

        return states
    }

    /**
     * Measure the view and its content to determine the measured width and the measured height.
     * This method is invoked by [.measure] and should be overridden by subclasses to
     * provide accurate and efficient measurement of their contents.
     *
     * @param widthMeasureSpec  The width requirements for this view
     * @param heightMeasureSpec The height requirements for this view
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Parent constraints are ignored. The size is always the styled width × height, and 0 if
        // those attributes are missing.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * Call this view's OnClickListener, if it is defined.  Performs all normal
     * actions associated with clicking: reporting accessibility event, playing
     * a sound, etc.
     *
     * @return True there was an assigned OnClickListener that was called, false
     * otherwise is returned.
     */
    override fun performClick(): Boolean {
        // Toggle first so an OnClickListener already sees the new checked state.
        toggle()
        return super.performClick()
    }

    /**
     * Change the checked state of the view.
     *
     * @param checked The new checked state.
     */
    override fun setChecked(checked: Boolean) {
        // An unchanged value returns early: no relayout, no animation and no listener call.
        if (this.checked == checked) return

        this.checked = checked

        thumbView.apply {
            val lp = layoutParams as LayoutParams

            lp.gravity = Gravity.CENTER_VERTICAL or when {
                this@ViennaSwitcher.checked -> Gravity.END
                else -> Gravity.START
            }

            // The relayout with the new gravity is what triggers the CHANGING transition.
            requestLayout()
        }

        // change track color
        if (this.isEnabled) {
            // No animation runs while disabled. start() animates unchecked→checked and reverse()
            // animates back.
            when {
                this.checked -> trackColorAnimator.start()
                else -> trackColorAnimator.reverse()
            }
        }

        // Fires for programmatic changes as well as clicks, and only after the visuals are
        // updated.
        this.onCheckedChangeListener?.invoke(this.checked)
    }

    /**
     * Set the enabled state of this view.
     *
     * @param enabled True if this view is enabled, false otherwise.
     */
    override fun setEnabled(enabled: Boolean) {
        // Call super first so updateTrackColor reads the new isEnabled.
        super.setEnabled(enabled)

        // While an animation runs, the color update is deferred to its end instead of being
        // applied mid-animation.
        if (this.trackColorAnimator.isRunning) {
            this.trackColorAnimator.addListener(SwitcherAnimationEndListener(this))
        } else {
            this.updateTrackColor()
        }
    }

    /**
     * Change current style.
     * This is used to override styles at runtime.
     *
     * @param style The style.
     */
    fun setStyle(@StyleRes style: Int) {
        // retrieve attributes
        val a = context.obtainStyledAttributes(style, StyleAttributes.ViennaSwitcher)

        // remove current thumb
        this@ViennaSwitcher.removeAllViews()

        // Captured before applyAttributes, because it resets the enabled state from the style.
        val enabled = isEnabled
        val checked = isChecked

        // Stops the old animator so it cannot keep driving updateTrackColor after it is replaced.
        this.trackColorAnimator.cancel()
        this.applyAttributes(a)
        this.isEnabled = enabled
        this.isChecked = checked

        // recycle attributes
        a.recycle()
    }

    /**
     * Change the checked state of the view to the inverse of its current state
     */
    override fun toggle() {
        // Goes through setChecked so the animation and listener fire as for any other change.
        this.isChecked = !this.checked
    }

}
