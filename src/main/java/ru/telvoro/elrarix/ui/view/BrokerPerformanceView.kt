/*
 * A horizontal pair of text views showing a profitability delta and its period. bindProfitability
 * compares the incoming values with what is already shown and does nothing when both match.
 * Otherwise it either sets the text at once or fades the whole view out, swaps the text and fades
 * it back in. animationEnabled is the switch the portfolio header flips to turn the fade off.
 */
package ru.telvoro.elrarix.ui.view

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import balance.ui.Profitability

import elrarix.ids.LayoutIds
import elrarix.ids.ViewIds

import performancebinding.ElrarixViewPerformaceBinding

import ru.telvoro.alrazo.widget.ViennaTextView


class BrokerPerformanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ElrarixViewPerformaceBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.elrarix_view_performace, this)
        val deltaView = requireChildView(ViewIds.portfolioBalancePerformanceDelta) as ViennaTextView
        val periodView = requireChildView(ViewIds.portfolioBalancePerformanceDeltaPeriod) as ViennaTextView
        viewBinding = ElrarixViewPerformaceBinding(this, deltaView, periodView)
        // Orientation is set after inflation, so the inflated children line up left to right.
        orientation = HORIZONTAL
    }

    /**
     * When false, every change is applied at once, even if the fade conditions hold.
     */
    var animationEnabled = true

    /**
     *  Устанавливает данные [profitability] в доходность и период выбранный в нем же.
     */
    fun bindProfitability(profitability: Profitability) = with(profitability) {
        // Set before the equality check, so clickability follows isPeriodClickable even when the
        // text stays the same.
        isClickable = isPeriodClickable
        val isDeltaEquals = viewBinding.deltaView.text == delta
        // Both sides go through toString, so a period with equal text counts as unchanged even if
        // it is a different object or a styled string.
        val isPeriodEquals = viewBinding.periodView.text?.toString() == period.toString()
        if (isDeltaEquals && isPeriodEquals) {
            return@with
        }
        // The fade runs only if a delta is already shown, visibility is VISIBLE and the period
        // changed. A first bind, or a change to the delta alone, is set without animation.
        val needAnimate = !viewBinding.deltaView.text.isNullOrEmpty() && visibility == VISIBLE && !isPeriodEquals
        if (!needAnimate || !animationEnabled) {
            viewBinding.deltaView.text = delta
            viewBinding.periodView.text = period
            return@with
        }
        // Fade out over 150 ms, swap both texts in the end action, then fade in over another 150
        // ms, so a period change takes about 300 ms before the new values are fully visible.
        animate()
            .alpha(0f)
            .setDuration(ANIMATION_FADE_OUT_DURATION)
            .withEndAction {
                viewBinding.deltaView.text = delta
                viewBinding.periodView.text = period
                animate().alpha(1f).setDuration(ANIMATION_FADE_OUT_DURATION).start()
            }
            .start()
    }

    // Дочерняя вью с указанным id; если её нет в разметке — NullPointerException
    private fun requireChildView(id: Int): View =
        ViewBindings.findChildViewById(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {
        private const val ANIMATION_FADE_OUT_DURATION = 150L
    }
}
