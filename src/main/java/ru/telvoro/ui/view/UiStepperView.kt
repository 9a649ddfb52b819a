/*
 * Draws a row of step bars sized by layout weight, with the selected bar twice as wide as the rest
 * and tinted with its own color. The bars are built once from XML attributes. stepAnimator runs
 * from 25 to 50, and onAnimationUpdate moves weight from the bar at previousStep to the bar at
 * currentStep.
 */
package ru.telvoro.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import ru.telvoro.uiext.getColorOf
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.tintDrawable
import ru.telvoro.uiext.dimenToPx
import app.resource.ids.ColorIds
import app.resource.ids.DrawableIds
import app.resource.ids.StyleableIds
import ge5.StepperAnimationListener

/**
 * Вью степпера (старый дизайн)
 */
@Deprecated(message = "Используем дизайн-систему")
class UiStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    var stepsCount = 1
        private set

    @ColorInt
    internal var selectedStepColor = this.getColorOf(ColorIds.ui_oslo_accent_1)

    @ColorInt
    internal var stepColor = this.getColorOf(ColorIds.ui_oslo_surface_1)

    private var previousStep: Int = defaultStepIndex

    var currentStep: Int = defaultStepIndex
        private set

    private val stepAnimator = ValueAnimator.ofFloat(1f * STEP_ANIMATION_START_WEIGHT, 1f * STEP_ANIMATED_WEIGHT)

    init {
        orientation = HORIZONTAL
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, StyleableIds.UiStepperView).apply {
                stepsCount = getInteger(StyleableIds.UiStepperView_stepsCount, 1)
                // A color of 0 from XML counts as absent and keeps the default, so a fully
                // transparent color cannot be chosen this way.
                selectedStepColor = getColor(StyleableIds.UiStepperView_ui_selectedStepColor, 0).takeIf { it != 0 }
                    ?: selectedStepColor
                stepColor = getColor(StyleableIds.UiStepperView_ui_stepColor, 0).takeIf { it != 0 } ?: stepColor
                recycle()
            }
            // Bars are only added when attributes are present, so a view built in code keeps
            // stepsCount 1 and has no children.
            repeat(stepsCount) { index ->
                addView(createStepView(index))
            }
        }
        stepAnimator.addUpdateListener(this)
        stepAnimator.addListener(StepperAnimationListener(this, 0))
    }

    private fun createStepView(index: Int): View {
        val view = View(context)
        // The first bar starts selected, with weight 50, no start margin and the selected color.
        // Every other bar gets weight 25, STEP_DEFAULT_MARGIN and stepColor.
        val params = LayoutParams(
            0,
            LayoutParams.MATCH_PARENT,
            if (index == defaultStepIndex) STEP_ANIMATED_WEIGHT else STEP_ANIMATION_START_WEIGHT
        ).apply {
            marginStart = this@UiStepperView.dimenToPx(
                if (index == defaultStepIndex) DEFAULT_START_MARGIN else STEP_DEFAULT_MARGIN
            )
        }
        view.layoutParams = params
        view.background = context.getThemeDrawable(DrawableIds.ui_bg_stepper)?.tintDrawable(
            if (index == defaultStepIndex) selectedStepColor else stepColor
        )
        return view
    }

    /**
     * On each frame the current bar's weight equals the animated value, and the previous bar gets
     * 50 minus the growth past 25, so the pair always sums to 75. For example, at 30 the current
     * bar has 30 and the previous bar has 45.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        val previousChild = getChildAt(previousStep)
        val currentChild = getChildAt(currentStep)
        // Fresh params are built on every frame, and the start margin is recomputed with the same
        // first-bar rule as in createStepView.
        previousChild.layoutParams = LayoutParams(
            0,
            LayoutParams.MATCH_PARENT,
            STEP_ANIMATED_WEIGHT - (animatedValue - STEP_ANIMATION_START_WEIGHT)
        ).apply {
            marginStart = this@UiStepperView.dimenToPx(
                if (previousStep == defaultStepIndex) DEFAULT_START_MARGIN else STEP_DEFAULT_MARGIN
            )
        }
        currentChild.layoutParams = LayoutParams(
            0,
            LayoutParams.MATCH_PARENT,
            animatedValue
        ).apply {
            marginStart = this@UiStepperView.dimenToPx(
                if (currentStep == defaultStepIndex) DEFAULT_START_MARGIN else STEP_DEFAULT_MARGIN
            )
        }
    }

    companion object {
        /**
         * Selected and unselected weights, whose 2:1 ratio sets the relative bar widths.
         */
        private const val STEP_ANIMATED_WEIGHT = 50f
        private const val STEP_ANIMATION_START_WEIGHT = 25f
        private const val STEP_DEFAULT_MARGIN = 8
        private const val DEFAULT_START_MARGIN = 0
        private const val defaultStepIndex = 0
    }

}
