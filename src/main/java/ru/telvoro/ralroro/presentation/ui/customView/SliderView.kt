/*
 * Shows a title, a value text and a coloured line whose width animates to a given percent width.
 * init inflates the layout into this view. setInfo fills the two text views, gives the line a
 * rounded colour drawable and animates its constraint percent width from 0 over 500 ms.
 */
package ru.telvoro.ralroro.presentation.ui.customView

import androidx.viewbinding.ViewBindings
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.MultiLayoutBinding
import ru.telvoro.uiext.dpToPx
import ru.telvoro.alrazo.widget.ViennaTextView
import ralroro.res.LayoutIds
import ralroro.res.ViewIds

public class SliderView @JvmOverloads public constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    private companion object {

        const val NO_VALUE = 0
    }

    public var minimalViewPercent = 0f

    init {
        LayoutInflater.from(context).inflate(
            LayoutIds.ralroro_view_slider,
            this
        )
        minimalViewPercent = 2f
    }

    /**
     * Must stay declared after init, because initializers run in declaration order and the child
     * lookups need the inflated children. Moved above init, it would throw via missingView.
     */
    private val binding = createMultiLayoutBinding()

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500L
        // Each tick writes the animated value as the line's percent width. Assigning layoutParams
        // back goes through setLayoutParams, which requests a new layout so the change is applied.
        addUpdateListener { animation: ValueAnimator ->
            val view = (binding.fourthView.layoutParams as ConstraintLayout.LayoutParams)
            view.matchConstraintPercentWidth = animation.animatedValue as Float
            binding.fourthView.layoutParams = view // TODO почему требуется повторное присваивание для обновления - почему нельзя изменить один раз
        }
    }

    /**
     * Returns Nothing so it can sit right of ?: and leave the found view non-null; the message
     * names the resource ID.
     */
    private fun View.missingView(id: Int): Nothing {
        val name = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    /**
     * Looks up the four required children by ID. A missing child throws via missingView, and a
     * text child of another type fails its cast with ClassCastException.
     */
    private fun createMultiLayoutBinding(): MultiLayoutBinding {
        val restLineViewId = ViewIds.restLineView
        val restLineView = ViewBindings.findChildViewById(this, restLineViewId) ?: missingView(restLineViewId)
        val textViewTitleId = ViewIds.sliderTitleTextView
        val textViewTitleView = ViewBindings.findChildViewById(this, textViewTitleId) as ViennaTextView?
            ?: missingView(textViewTitleId)
        val textViewValueId = ViewIds.sliderValueTextView
        val textViewValueView = ViewBindings.findChildViewById(this, textViewValueId) as ViennaTextView?
            ?: missingView(textViewValueId)
        val valueLineViewId = ViewIds.valueLineView
        val valueLineView = ViewBindings.findChildViewById(this, valueLineViewId) ?: missingView(valueLineViewId)
        return MultiLayoutBinding(
            this,
            restLineView,
            textViewTitleView,
            textViewValueView,
            valueLineView
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animator.cancel()
    }

    public fun setInfo(title: String, valueInPercent: Float, valueString: String, @ColorRes color: Int) {
        // Cancelling first keeps a running animation from writing the previous width after the new
        // target is set.
        if (animator.isRunning) {
            animator.cancel()
        }

        with(binding) {
            (firstView as ViennaTextView).text = title

            (secondView as ViennaTextView).text = valueString

            val viewLine = fourthView
            val alignAnchorLineDrawable = GradientDrawable()
            // Corner radius is 3 dp, and the colour is resolved from the resource ID passed in.
            alignAnchorLineDrawable.cornerRadius = context.dpToPx(3f)
            alignAnchorLineDrawable.setColor(ContextCompat.getColor(context, color))
            viewLine.background = alignAnchorLineDrawable
            // Target is floored at minimalViewPercent: with the default 2, a value of 1 animates
            // to 2, while 5 animates to 5.
            animator.setFloatValues(0f, maxOf(valueInPercent, minimalViewPercent))

        }
        animator.start()
    }
}
