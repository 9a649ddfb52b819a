/*
 * Draws a two-button switch between line and candle charts inside a rounded, tinted frame, with a
 * highlight view that slides to the selected side. Taps only report the tapped ChartType through
 * onChartTypeClickListener. The shown selection changes only when setType is called. That call
 * stores the type, restarts a 200 ms fade of the two icon tints and moves the highlight by
 * gravity, and the CHANGING layout transition animates the move.
 */
package ru.telvoro.dalrarel.presentation.view

import android.animation.ArgbEvaluator
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding2.ProductOpenBinding
import app.dalrarel.DalraRelDrawables
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.setOnClickHandler
import app.resources8.ViennaColorIds
import viewlookup.ViewLookup
import androidx.core.content.ContextCompat

internal class ChartTypeSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ProductOpenBinding
    private val activeTextColor: Int
    private val inactiveTextColor: Int
    private val selectionAnimator: ValueAnimator

    var onChartTypeClickListener: ((ChartType) -> Unit)? = null

    /**
     * Null until the first setType call, and until then the inflated layout alone decides the
     * look. updateButtonColors reads it, so setType must assign it before starting the fade.
     */
    private var chartType: ChartType? = null

    init {
        // Inflates with this frame as the parent, so the child views looked up below sit inside
        // the switcher.
        LayoutInflater.from(context).inflate(DalraRelLayouts.dalrarel_view_chart_type_swither, this)

        // Look up the required child views of the inflated layout, failing if one is missing
        val candleChartButton =
            ViewLookup.findChildView(DalraRelIds.candleChartButton, this) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(DalraRelIds.candleChartButton)
                )
        val lineChartButton =
            ViewLookup.findChildView(DalraRelIds.lineChartButton, this) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(DalraRelIds.lineChartButton)
                )
        val selectedBackground =
            ViewLookup.findChildView(DalraRelIds.selectedBackground, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(DalraRelIds.selectedBackground)
                )
        binding = ProductOpenBinding(this, candleChartButton, lineChartButton, selectedBackground, 0)

        // The inactive tint comes from a theme colour and the active tint from a colour resource.
        // Both are fixed at construction.
        inactiveTextColor = getThemeColor(
            context,
            ViennaColorIds.vienna_text_and_icons_opposite_primary
        )
        activeTextColor = ContextCompat.getColor(
            context,
            ViennaColorIds.vienna_text_and_icons_primary
        )

        // Drives a 0 to 1 fraction over 200 ms, and each frame recolours both icons from it.
        selectionAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200L
            addUpdateListener { animation ->
                updateButtonColors(animation.animatedValue as Float)
            }
        }

        // CHANGING lets the frame animate the highlight's move when setType changes its gravity
        // and requests layout.
        val transition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
        layoutTransition = transition

        setBackgroundResource(DalraRelDrawables.dalrarel_bg_button_rounded_16)
        backgroundTintList = ColorStateList.valueOf(
            context.getColor(ViennaColorIds.vienna_button_secondary)
        )

        // Clicks only notify the listener and never change the selection, which changes only
        // through setType.
        binding.lineChartButton.setOnClickHandler {
            onChartTypeClickListener?.invoke(ChartType.LINE)
        }
        binding.candleChartButton.setOnClickHandler {
            onChartTypeClickListener?.invoke(ChartType.CANDLE)
        }
    }

    /**
     * Cross-fades both icon tints by animVal. At 0 each icon has the colour it had under the other
     * type, and at 1 the colour for chartType. For example, when switching to LINE at animVal 0.5,
     * the line icon is halfway from inactive to active and the candle icon is halfway from active
     * to inactive.
     */
    private fun updateButtonColors(animVal: Float) {
        val evaluator = ArgbEvaluator()
        // The previous type is not stored but taken to be the opposite of the current one. If
        // chartType is null, both previous colours fall back to inactive.
        val previousType = chartType?.let { previousChartType ->
            if (previousChartType == ChartType.LINE) ChartType.CANDLE
            else ChartType.LINE
        }
        val previousLineColor = if (previousType == ChartType.LINE) activeTextColor
        else inactiveTextColor

        val newLineColor = if (chartType == ChartType.LINE) activeTextColor
        else inactiveTextColor

        val previousCandleColor = if (previousType == ChartType.CANDLE) activeTextColor
        else inactiveTextColor

        val newCandleColor = if (chartType == ChartType.CANDLE) activeTextColor
        else inactiveTextColor

        binding.lineChartButton.imageTintList =
            ColorStateList.valueOf(evaluator.evaluate(animVal, previousLineColor, newLineColor) as Int)

        binding.candleChartButton.imageTintList =
            ColorStateList.valueOf(evaluator.evaluate(animVal, previousCandleColor, newCandleColor) as Int)
    }

    fun setType(type: ChartType) {
        // A repeated call with the current type returns early, so no fade restarts and no layout
        // is requested.
        if (type == chartType) return
        chartType = type

        val transition = layoutTransition
        transition.getAnimator(LayoutTransition.CHANGING).cancel()

        // Cancelling and then starting restarts the fade from 0. A switch during a running fade
        // therefore begins from the full previous-type colours rather than from the current mixed
        // ones.
        selectionAnimator.cancel()
        selectionAnimator.start()

        binding.selectedBackground.apply {
            val currentParams = layoutParams as FrameLayout.LayoutParams
            // LINE puts the highlight at the start edge and CANDLE at the end, and requestLayout
            // applies the new gravity.
            currentParams.gravity = when (type) {
                ChartType.LINE -> Gravity.START
                ChartType.CANDLE -> Gravity.END
            }
            requestLayout()
        }
    }
}
