/*
 * The portfolio header inflates its layout into itself and builds a view binding from the required
 * children. It exposes setters that pass click listeners and ticker settings on to those children.
 * After inflation, it pushes the primary button sideways by its own width plus 24 dp. A posted
 * task then slides the button back to zero with an overshoot, once, unless needAnimateButton is
 * already false. The offset is either computed at once, if the action text is already laid out, or
 * recomputed whenever that text's width changes.
 */
package ru.telvoro.elrarix.ui.view

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import elrarix.ids.LayoutIds
import elrarix.ids.ViewIds

import clickext.bindScaledClickWithUi
import clickext.setScaledClickListener

import headerbinding.BrokercommonViewPortfolioHeaderBinding

import ru.telvoro.elrarix.ui.view.ticker.TickerView
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.skeleton.ViennaSkeletonView
import ru.telvoro.alrazo.widget.ViennaTextView


class QualaNorHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: BrokercommonViewPortfolioHeaderBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.elrarix_view_portfolio_header, this)
        // Results of this cast and the barrier and guideline casts below are discarded. These
        // lines only make construction fail when those children are missing or of the wrong type.
        requireChildView(ViewIds.brokerShowcasePrimaryActionImgView) as AppCompatImageView
        val brokerShowcasePrimaryActionTextView =
            requireChildView(ViewIds.brokerShowcasePrimaryActionTextView) as ViennaTextView
        val brokerShowcasePrimaryButton = requireChildView(ViewIds.brokerShowcasePrimaryButton) as LinearLayout
        val portfolioBalanceAmountSkeleton =
            requireChildView(ViewIds.portfolioBalanceAmountSkeleton) as ViennaSkeletonView
        val portfolioBalanceAmountTextView = requireChildView(ViewIds.portfolioBalanceAmountTextView) as TickerView
        val portfolioBalanceEmptyDeltaAccountTextView =
            requireChildView(ViewIds.portfolioBalanceEmptyDeltaAccountTextView) as ViennaTextView
        val portfolioBalanceHeaderHintImgView =
            requireChildView(ViewIds.portfolioBalanceHeaderHintImgView) as AppCompatImageView
        val portfolioBalanceHeaderInfoTextView =
            requireChildView(ViewIds.portfolioBalanceHeaderInfoTextView) as ViennaTextView
        val portfolioBalanceHeaderInfoTextViewSkeleton =
            requireChildView(ViewIds.portfolioBalanceHeaderInfoTextViewSkeleton) as ViennaSkeletonView
        val portfolioBalanceNotAvailableView =
            requireChildView(ViewIds.portfolioBalanceNotAvailableView) as ViennaTextView
        val portfolioBalancePerformanceDeltaPeriodView =
            requireChildView(ViewIds.portfolioBalancePerformanceDeltaPeriodView) as BrokerPerformanceView
        val portfolioBalancePerformanceSkeleton =
            requireChildView(ViewIds.portfolioBalancePerformanceSkeleton) as ViennaSkeletonView
        requireChildView(ViewIds.portfolioHintBarrier) as Barrier
        requireChildView(ViewIds.skeletonBalancePerformanceVerticalGuideline) as Guideline
        requireChildView(ViewIds.skeletonBalanceVerticalGuideline) as Guideline
        requireChildView(ViewIds.skeletonHintVerticalGuideline) as Guideline
        viewBinding = BrokercommonViewPortfolioHeaderBinding(
            this,
            brokerShowcasePrimaryActionTextView,
            brokerShowcasePrimaryButton,
            portfolioBalanceAmountSkeleton,
            portfolioBalanceAmountTextView,
            portfolioBalanceEmptyDeltaAccountTextView,
            portfolioBalanceHeaderHintImgView,
            portfolioBalanceHeaderInfoTextView,
            portfolioBalanceHeaderInfoTextViewSkeleton,
            portfolioBalanceNotAvailableView,
            portfolioBalancePerformanceDeltaPeriodView,
            portfolioBalancePerformanceSkeleton,
        )
    }

    /**
     * Sideways offset of the primary button in pixels. It stays 0 until onFinishInflate or the
     * layout listener computes it.
     */
    internal var buttonTranslationX = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Posted, so the slide-in starts after the current message, once the offset below has had
        // a chance to be applied.
        post { animatePrimaryButton() }
        val actionView = viewBinding.brokerShowcasePrimaryActionTextView
        val iconView = viewBinding.brokerShowcasePrimaryButton
        if (actionView.isLaidOut && !actionView.isLayoutRequested) {
            // For example, a 120 px wide button on a 2x density screen gives 120 + 48 = 168 px.
            buttonTranslationX = iconView.getWidth().toFloat() + BUTTON_TRANSLATION_OFFSET_DP.dpToPxInt()
            iconView.setTranslationX(buttonTranslationX)
        } else {
            // The listener is never removed, so every later width change of the action text puts
            // the button back at the recomputed offset. Calls with an unchanged width are ignored.
            actionView.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
                val oldWidth = oldRight - oldLeft
                val newWidth = right - left
                if (oldWidth != newWidth) {
                    buttonTranslationX = iconView.getWidth().toFloat() + BUTTON_TRANSLATION_OFFSET_DP.dpToPxInt()
                    iconView.setTranslationX(buttonTranslationX)
                }
            }
        }
    }

    /**
     * The amount click goes to the ticker view held in the binding.
     */
    fun setOnAmountClickListener(listener: (View) -> Unit) {
        viewBinding.tickerView.setOnClickListener(listener)
    }

    fun setOnHintClickListener(listener: (View) -> Unit) {
        viewBinding.portfolioBalanceHeaderHintImgView.setOnClickHandler(listener)
    }

    fun setOnPeriodClickListener(listener: (View) -> Unit) {
        viewBinding.portfolioBalancePerformanceDeltaPeriodView.setScaledClickListener(listener)
    }

    fun setOnRefillButtonClick(listener: (View) -> Unit) {
        viewBinding.brokerShowcasePrimaryButton.bindScaledClickWithUi(listener)
    }

    /**
     * Forwards to BrokerPerformanceView.animationEnabled, so the header can switch off the period
     * fade.
     */
    fun setPerformanceAnimationEnabled(isEnabled: Boolean) {
        viewBinding.portfolioBalancePerformanceDeltaPeriodView.animationEnabled = isEnabled
    }

    /**
     * Цвет боковых теней тикер-вью.
     */
    fun setTickerBackgroundColor(color: Int) {
        viewBinding.tickerView.setSideShadowColor(color)
    }

    fun setTickerViewAnimationDuration(milli: Long) {
        viewBinding.tickerView.setAnimationDuration(milli)
    }

    /**
     * A tension of 1.2 lets the button pass slightly beyond 0 before it settles.
     */
    private val overshootInterpolator = OvershootInterpolator(OVERSHOOT_INTERPOLATOR_TENSION)

    /**
     * If set to false before the posted task runs, the button is placed at buttonTranslationX with
     * no slide. The task also sets it to false once the slide ends.
     */
    var needAnimateButton: Boolean = true

    private fun animatePrimaryButton() {
        val iconView: View = viewBinding.brokerShowcasePrimaryButton
        if (!needAnimateButton) {
            iconView.translationX = buttonTranslationX
            return
        }
        // Waits 250 ms, then moves the button to 0 over 700 ms.
        iconView.animate()
            .setDuration(ANIMATION_DURATION_MS)
            .setInterpolator(overshootInterpolator)
            .setStartDelay(ANIMATION_DELAY_MS)
            .translationX(0f)
            .withEndAction { needAnimateButton = false }
            .start()
    }

    // Дочерняя вью с указанным id; если её нет в разметке — NullPointerException
    private fun requireChildView(id: Int): View =
        ViewBindings.findChildViewById(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {
        // Extra gap in dp added to the button width to form buttonTranslationX; it is converted
        // with dpToPxInt.
        private const val BUTTON_TRANSLATION_OFFSET_DP = 24

        private const val ANIMATION_DURATION_MS = 700L
        private const val ANIMATION_DELAY_MS = 250L

        private const val OVERSHOOT_INTERPOLATOR_TENSION = 1.2f
    }
}
