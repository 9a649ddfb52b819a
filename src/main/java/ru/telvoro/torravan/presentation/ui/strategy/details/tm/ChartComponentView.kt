/*
 * Extends the shared chart view with a Compose area for a strategy contract's profitability.
 * setContract hands the contract to the presenter, keeps its currency symbol and fills the area
 * with PrineRixLambda. showChart later replaces that content with a summary built from the chart
 * items, so whichever of the two runs last decides what the area shows. formatProfitability turns
 * raw percent and amount values into a signed display model.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.tm

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import chart.strategy.ChartProfitLambda
import chart.strategy.PeriodProfitLambda
import chart.strategy.PrineRixLambda
import app.analytics2.DependencyHolder
import app.multistep.ChartStateEvent
import java.math.BigDecimal
import java.time.LocalDateTime
import money.util.MoneyFactory
import app.ui.compose9.formatMoneyAmount
import chart.strategy.ProfitSign
import chart.strategy.ProfitabilityModel
import torravan.R
import app.investments.res.TorraVanLocator
import gartero.ui.util.ResultHolder
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.torravan.presentation.ui.common.chart.ChartV2ComponentView
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.getThemeColor
import app.strategy.details2.StrategyContractChartPresenter
import util.LazyUtils
import app.resources8.ViennaColorIds

/**
 * View графика доходности стратегии
 */
class ChartComponentView(
    context: Context,
    attrs: AttributeSet? = null,
) : ChartV2ComponentView<StrategyContractChartPresenter>(context, attrs) {

    /**
     * Слушатель выбора значения на графике (X, Y)
     */
    var valueSelectedListener: ((Pair<String, String>?) -> Unit)? = null

    /**
     * Creation time of the last item from the latest showChart, or null when that chart had no
     * items.
     */
    internal var lastCreatedAt: LocalDateTime? = null

    /**
     * Stays null until setContract runs, so a chart shown earlier gets no currency symbol.
     */
    private var currencySymbol: String? = null

    override val presenter: StrategyContractChartPresenter =
        TorraVanLocator.instance.getTorraVanComponent().strategyContractChartPresenter

    /**
     * Finds the Compose area by id on first read.
     */
    private val profitabilityComposeLazy: Lazy<ComposeView> = LazyUtils.create {
        findViewById<ComposeView>(R.id.chart_profitability_compose)
    }

    private val profitabilityCompose: ComposeView
        get() = profitabilityComposeLazy.value

    override fun showChart(chartData: ChartEntity, interval: ChartIntervalEntity) {
        lastCreatedAt = chartData.items.lastOrNull()?.createAt

        super.showChart(chartData, interval)

        profitabilityCompose.isVisible = true

        // With fewer points than the minimum, PeriodProfitLambda gets only the last date;
        // otherwise ChartProfitLambda also gets the data and the currency symbol.
        if (chartData.items.size >= MINIMAL_POINTS_COUNT_TO_DRAW_CHART) {
            profitabilityCompose.setContent {
                ChartProfitLambda(chartData, currencySymbol, lastCreatedAt)
            }
            return
        } else {
            profitabilityCompose.setContent {
                PeriodProfitLambda(lastCreatedAt)
            }
        }
    }

    override fun onFinishInflate() {
        chartView.setBackgroundColor(context.getThemeColor(ViennaColorIds.vienna_background_alt_primary))

        // Background and chart dependencies are set before the base onFinishInflate runs, and the
        // placeholder text only after it.
        setChartDependencies(
            DependencyHolder(this)
        )

        super.onFinishInflate()

        placeholderView.text =
            context.getString(R.string.privoria_strategy_chart_placeholder)
    }

    /**
     * Установить контракт связанный с графиком
     */
    fun setContract(contract: StrategyContractEntity) {
        // Only a contract that is not equal to the current one is stored and triggers an interval
        // reload, so passing the same contract again starts no new load.
        if (presenter.contract != contract) {
            presenter.contract = contract
            if (contract != null) presenter.loadIntervals()
        }

        // Kept for later showChart calls, which pass it on to ChartProfitLambda.
        currencySymbol = contract.cost.currency().symbol

        profitabilityCompose.setContent {
            PrineRixLambda(contract, valueSelectedListener)
        }
        profitabilityCompose.isVisible = true
    }

    /**
     * Установить состояние графика в загрузку
     */
    fun setLoading() {
        // Sends the presenter a chart state event that holds a successful null result.
        presenter.onViewEvent(
            ChartStateEvent(
                ResultHolder(Result.success(null))
            )
        )
    }

    companion object {

        @JvmStatic
        fun formatProfitability(
            period: String?,
            percent: BigDecimal?,
            amount: Money?,
        ): ProfitabilityModel {
            // The amount is made absolute and rebuilt as money in its own currency before
            // formatting, so the minus is carried only by sign.
            val formattedAmount = amount
                ?.bigDecimalAmount()
                ?.abs()
                ?.let { MoneyFactory.createMoney(it, amount.currency()) }
                ?.let { formatMoneyAmount(it) }
            val formattedPercent = percent
                ?.abs()
                ?.let { NumberFormats.formatDecimal(it, 2, null, null, null, null, false, 30) }
            // The amount's sign wins over the percent's: amount 0 with percent 5 gives NEUTRAL.
            // Only a null amount falls back to the percent, and if both are null the method
            // throws.
            val amountSign = amount?.bigDecimalAmount()?.signum()
            val sign = amountSign ?: percent?.signum()
                ?: throw IllegalArgumentException("At least one of absolute or relative must be specified")
            return ProfitabilityModel(
                value = "$formattedAmount · $formattedPercent%",
                period = period.orEmpty(),
                sign = when {
                    sign == 0 -> ProfitSign.NEUTRAL
                    sign > 0 -> ProfitSign.POSITIVE
                    else -> ProfitSign.NEGATIVE
                },
            )
        }

    }

}
