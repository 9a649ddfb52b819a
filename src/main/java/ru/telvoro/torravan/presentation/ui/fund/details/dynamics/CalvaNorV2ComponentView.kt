/*
 * Fund chart view that extends ChartV2ComponentView and takes its CalvaNorPresenter from the
 * TorraVanLocator component. Each override of the loading, chart, intervals and error states first
 * delegates to super. It then toggles three areas: the period-profit block, its shimmer
 * placeholder and the point-profit block. chartHelper swaps between the point and period blocks as
 * a candle is selected or cleared. setFund feeds a new fund id into the shared presenter and
 * refreshes it only when the id actually changes.
 */
package ru.telvoro.torravan.presentation.ui.fund.details.dynamics

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.chart3.ChartCandle
import app.analytics2.DependencyHolder
import chart.presentation.ChartWithIntervalsModel
import dateformat.formatDayMonthDateTime
import app.investments.res.TorraVanLocator
import calvanor.CalvaNorPresenter
import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView
import ru.telvoro.torravan.R
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.torravan.presentation.ui.common.chart.ChartV2ComponentView
import ru.telvoro.ui.view.UiShimmerLayout
import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.ViennaTextView

class CalvaNorV2ComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChartV2ComponentView<CalvaNorPresenter>(context, attrs) {

    /**
     * The views are looked up lazily on first access, so no state method may run before the layout
     * is inflated.
     */
    private val periodProfitContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.fragment_fund_chart_period_profit_container_v2) }
    private val profitabilityView: ProfitabilityView by lazy { findViewById<ProfitabilityView>(R.id.fragment_fund_chart_period_profitability_view_v2) }
    private val periodTextView: ViennaTextView by lazy { findViewById<ViennaTextView>(R.id.fragment_fund_chart_period_view_v2) }
    private val profitShimmerView: UiShimmerLayout by lazy { findViewById<UiShimmerLayout>(R.id.fragment_fund_chart_profit_shimmer_v2) }

    private val pointProfitContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.pointProfitContainer) }

    private val pointProfitDate: ViennaTextView by lazy { findViewById<ViennaTextView>(R.id.pointProfitDateTextView) }
    private val pointProfitValue: ViennaTextView by lazy { findViewById<ViennaTextView>(R.id.pointProfitTextView) }

    /**
     * Resolved once at construction, so every call in this view uses this single presenter
     * instance.
     */
    private val presenter: CalvaNorPresenter = TorraVanLocator.instance.torraVanComponent.calvaNorPresenter

    // Shows the selected point's price, or the period profit when no point is selected
    val chartHelper: (ChartCandle?) -> Unit = { candle ->
        if (candle != null) {
            pointProfitContainer.show()
            periodProfitContainer.hide()
            // Puts the candle's time, formatted as day, month and time, into the share-price
            // string resource.
            val date = context.resources.getString(R.string.privoria_fund_share_price_v2, candle.toLocalDateTime().formatDayMonthDateTime())
            pointProfitDate.text = date
            val amount = formatAmountDefault(null, candle.closeValue, 1, false)
            pointProfitValue.text = amount
        } else {
            pointProfitContainer.hide()
            periodProfitContainer.show()
        }
    }

    override fun onFinishInflate() {
        // Set before super, so the dependency holder is already in place when the base class's own
        // onFinishInflate runs.
        setChartDependencies(DependencyHolder(this))
        super.onFinishInflate()
    }

    override fun getPresenter(): CalvaNorPresenter = presenter

    fun setFund(fundId: String) {
        // Refresh happens only on a real change: calling setFund("a") twice refreshes once, and a
        // later setFund("b") refreshes again.
        val isIdDiff = getPresenter().fundId != fundId
        if(isIdDiff) {
            getPresenter().fundId = fundId
            if(fundId != null) getPresenter().refresh()
        }
    }

    override fun showChart(chartData: ChartEntity, state: ChartIntervalEntity?) {
        super.showChart(chartData, state)
        profitabilityView.show()
        // The percent comes from the chart's profitMoneyPercent and is written through a
        // placeholder template joined by a non-breaking space.
        profitabilityView.setProfitability(
            "#marker#\u00a0#relative#%",
            null,
            chartData.profitMoneyPercent,
            null,
            false
        )
        // Once data arrives, the shimmer gives way to the value and any selected-point display is
        // reset.
        profitShimmerView.hide()
        periodProfitContainer.show()
        pointProfitContainer.hide()
    }

    override fun showIntervals(content: ChartWithIntervalsModel) {
        super.showIntervals(content)
        // The cast is nullable, so missing chart data or a missing period both yield an empty
        // label rather than an exception.
        periodTextView.text = (content.chart.data as ChartEntity?)?.period.orEmpty()
        periodTextView.setShownState(true)
    }

    override fun showError(error: Throwable) {
        super.showError(error)
        periodTextView.setShownState(false)
        profitabilityView.show()
        // The period label is hidden, and "--" stands in place of a profitability value.
        profitabilityView.text = "--"
        profitShimmerView.hide()
        periodProfitContainer.show()
        pointProfitContainer.hide()
    }

    override fun showLoading() {
        super.showLoading()
        periodTextView.setShownState(false)
        // While loading, the shimmer occupies the profitability slot, and the period label stays
        // hidden until intervals arrive.
        profitabilityView.hide()
        profitShimmerView.show()
        periodProfitContainer.show()
        pointProfitContainer.hide()
    }
}
