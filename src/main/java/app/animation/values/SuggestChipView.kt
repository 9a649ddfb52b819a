/*
 * Builds one tappable suggestion chip from the styling in a ViennaSuggestChips: a centered text
 * view over a rounded StrokedGradientDrawable. A state list animates the drawable's fill for the
 * disabled, pressed and idle states. A press starts pressAnimator; on release or cancel, one of
 * two DualSpringAnimator feedbacks replaces it, chosen by how long the press lasted. Detaching
 * cancels all of these animations.
 */
package app.animation.values

import android.annotation.SuppressLint
import android.animation.StateListAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import app.animation8.AnimationFactory
import app.animation8.ColorStates
import app.animation8.DualSpringAnimator
import app.carddesign.StrokedGradientDrawable
import ru.telvoro.alrazo.widget.ViennaSuggestChips
import ru.telvoro.alrazo.widget.ViennaTextView

class SuggestChipView(
    suggestChips: ViennaSuggestChips,
    context: Context,
    private val title: String,
    isEnabled: Boolean,
) : FrameLayout(context) {

    /**
     * Played when a tap is released in under 100 ms.
     */
    private val touchDownFeedback = DualSpringAnimator(0, this)

    /**
     * Played when a press is released after more than 100 ms.
     */
    private val touchUpFeedback = DualSpringAnimator(1, this)

    /**
     * Started on ACTION_DOWN and cancelled on release before a spring feedback plays.
     */
    private val pressAnimator = AnimationFactory.createScaleAnimator(this, 0.9f, 300L)

    init {
        val textView = ViennaTextView(
            context,
            defStyleRes = suggestChips.chipTextStyle,
        )

        textView.run {
            gravity = Gravity.CENTER
            text = title
            // The text takes its pressed and enabled states from the chip, so its ColorStateList
            // follows the parent.
            isDuplicateParentStateEnabled = true
            // The three colors are paired by position with ColorStates.states.
            setTextColor(
                ColorStateList(
                    ColorStates.states,
                    intArrayOf(suggestChips.chipTextColor, suggestChips.chipDisableTextColor, suggestChips.chipTextColor)
                )
            )
        }

        // Clickable, so the chip receives the pressed state that the state list animator reacts
        // to.
        isClickable = true
        this.isEnabled = isEnabled

        val spacing = suggestChips.itemSpacing
        val smallSpacing = suggestChips.smallSpacing
        setPadding(spacing, smallSpacing, spacing, smallSpacing)

        val background = StrokedGradientDrawable().apply {
            cornerRadius = suggestChips.chipBorderRadius.toFloat()
            setColor(suggestChips.chipBackgroundColor)
        }
        setBackground(background)

        // StateListAnimator uses the first matching entry, so the disabled entry, listed first,
        // wins whatever the pressed state is.
        stateListAnimator = StateListAnimator().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                AnimationFactory.createSolidColorAnimator(background, suggestChips.chipDisableBackgroundColor)
            )

            addState(
                intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                AnimationFactory.createSolidColorAnimator(background, suggestChips.chipPressedBackgroundColor)
            )

            addState(
                intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_enabled),
                AnimationFactory.createSolidColorAnimator(background, suggestChips.chipBackgroundColor)
            )
        }

        addView(textView)
    }

    override fun onDetachedFromWindow() {
        // Stops every animation so that none keeps changing the view after it leaves the window.
        pressAnimator.cancel()
        touchDownFeedback.scaleXSpring.cancel()
        touchDownFeedback.scaleYSpring.cancel()
        touchUpFeedback.scaleXSpring.cancel()
        touchUpFeedback.scaleYSpring.cancel()
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // A disabled chip skips all feedback but still passes the event to FrameLayout.
        if (isEnabled && e != null) {
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                pressAnimator.start()
            }
            if (e.actionMasked == MotionEvent.ACTION_CANCEL || e.actionMasked == MotionEvent.ACTION_UP) {
                // Example: releasing 80 ms after down plays touchDownFeedback; releasing at 250 ms
                // plays touchUpFeedback. At exactly 100 ms neither check matches, so pressAnimator
                // keeps running and no spring plays.
                if (e.eventTime - e.downTime < 100L) {
                    pressAnimator.cancel()
                    touchDownFeedback.animate()
                }
            }
            if (e.actionMasked == MotionEvent.ACTION_CANCEL || e.actionMasked == MotionEvent.ACTION_UP) {
                if (e.eventTime - e.downTime > 100L) {
                    pressAnimator.cancel()
                    touchUpFeedback.animate()
                }
            }
        }
        return super.onTouchEvent(e)
    }
}
