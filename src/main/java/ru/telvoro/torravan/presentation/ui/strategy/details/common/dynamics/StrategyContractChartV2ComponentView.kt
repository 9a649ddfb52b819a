/*
 * Extends the base chart component for one strategy contract, adding the contract cost and a
 * status area that shows a balance warning, a closed label or a profit line. setContract hands the
 * contract to a presenter from TorraVanComponentHolder and reloads the chart only when the
 * contract differs. showChart then reads presenter.contract back to choose the status. Both
 * methods use the same priority: balance warning first, then the closed label for inactive
 * contracts, then profit. Child views are looked up by id on first use.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.chart3.ChartCandle
import app.analytics2.DependencyHolder
import dateformat.formatDayMonthDateTime
import util.LazyFactory.lazyNotSynchronized
import money.util.MoneyFactory
import app.ui.compose9.formatMoneyAmount
import torravan.R
import app.investments.res.TorraVanComponentHolder
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.torravan.presentation.ui.common.chart.ChartV2ComponentView
import ru.telvoro.uiext.formatAmountWithSuffix
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.ViennaTextView
import app.strategy.details2.StrategyContractChartPresenter

class StrategyContractChartV2ComponentView(
    context: Context,
    attrs: AttributeSet? = null
) : ChartV2ComponentView<StrategyContractChartPresenter>(
    context,
    attrs
) {
    /**
     * One presenter instance is fetched from the component holder per view and kept for its
     * lifetime.
     */
    override val presenter: StrategyContractChartPresenter =
        TorraVanComponentHolder.component.strategyContractChartPresenter()

    // Shows the selected point's date and value, or the period profit when nothing is selected
    val onHighlightListener: (ChartCandle?) -> Unit = { highlightedPoint ->
        if (highlightedPoint != null) {
            // A touched point replaces the period profit block; clearing the touch restores it.
            pointProfitContainer.show()
            periodProfitContainer.hide()
            pointProfitDate.text = context.resources.getString(
                R.string.privoria_strategy_chart_cost,
                highlightedPoint.toLocalDateTime().formatDayMonthDateTime()
            )
            // currencySymbol stays null until setContract has run, so values formatted earlier get
            // no currency symbol.
            pointProfitValue.text =
                highlightedPoint.closeValue.formatAmountWithSuffix(currencySymbol, false)
        } else {
            pointProfitContainer.hide()
            periodProfitContainer.show()
        }
    }

    /**
     * Each child view is found once on first access without locking, so these must not be read
     * before the layout is inflated.
     */
    private val periodProfitContainer: LinearLayout by lazyNotSynchronized {
        findViewById(R.id.periodProfitContainer)
    }

    private val profitabilityView: ProfitabilityView by lazyNotSynchronized {
        findViewById(R.id.profitabilityView)
    }

    private val closedLabelView: ViennaTextView by lazyNotSynchronized {
        findViewById(R.id.closedLabelView)
    }

    private val balanceWarningTextView: ViennaTextView by lazyNotSynchronized {
        findViewById(R.id.balanceWarningTextView)
    }

    private val balanceWarningContainer: View by lazyNotSynchronized {
        findViewById(R.id.balanceWarningContainer)
    }

    private val costTextView: ViennaTextView by lazyNotSynchronized {
        findViewById(R.id.costTextView)
    }

    private val pointProfitValue: ViennaTextView by lazyNotSynchronized {
        findViewById(R.id.pointProfitValue)
    }

    private val pointProfitDate: ViennaTextView by lazyNotSynchronized {
        findViewById(R.id.pointProfitDate)
    }

    private val pointProfitContainer: LinearLayout by lazyNotSynchronized {
        findViewById(R.id.pointProfitContainer)
    }

    /**
     * Set from the contract's cost currency in setContract and used only when formatting a
     * highlighted point.
     */
    var currencySymbol: String? = null

    override fun showChart(chartData: ChartEntity, selectedInterval: ChartIntervalEntity?) {
        super.showChart(chartData, selectedInterval)

        // requireNotNull throws IllegalStateException if chart data arrives before any contract
        // has been assigned to the presenter.
        val currentContract = requireNotNull(presenter.contract)

        // Only the first BALANCE_WARNING message is shown; any later ones are ignored.
        val balanceWarning = currentContract.messages.firstOrNull {
            MessageTips.MessageType.BALANCE_WARNING == it.type
        }
        when {
            balanceWarning != null -> showBalanceWarning(balanceWarning)
            !currentContract.isActive -> {
                balanceWarningContainer.isVisible = false
                profitabilityView.isVisible = false
                closedLabelView.isVisible = true
            }
            // With too few points for a chart, the profit falls back to the contract's own
            // all-period figures instead of the chart's period values.
            chartData.items.size < MINIMAL_POINTS_COUNT_TO_DRAW_CHART -> {
                showAllPeriodProfit(currentContract)
            }

            else -> {
                closedLabelView.isVisible = false
                balanceWarningContainer.isVisible = false
                profitabilityView.isVisible = true

                // Money is built from the chart's profit in the contract cost's currency; a null
                // period becomes an empty description, leaving only the marker, amount and
                // percentage.
                profitabilityView.setProfitability(
                    "#marker#\u00a0#absolute# (#relative#%) #description#",
                    MoneyFactory.createMoney(chartData.profitMoney, currentContract.cost.currency()),
                    chartData.profitMoneyPercent,
                    chartData.period ?: ""
                )
            }
        }
    }

    /**
     * Hides the closed label and warning and fills the profit line from the contract's totals,
     * labelled with the all-period string.
     */
    fun showAllPeriodProfit(currentContract: StrategyContractEntity) {
        closedLabelView.isVisible = false
        balanceWarningContainer.isVisible = false
        profitabilityView.isVisible = true

        profitabilityView.setProfitability(
            "#marker#\u00a0#absolute# (#relative#%) #description#",
            currentContract.profitMoney,
            currentContract.profitPercent,
            context.resources.getString(
                R.string.privoria_strategy_details_all_period
            )
        )
    }

    /**
     * Shows only the warning and hides profit and closed label; tapping it passes this same
     * message to the presenter.
     */
    fun showBalanceWarning(balanceWarning: MessageTips) {
        closedLabelView.isVisible = false
        profitabilityView.isVisible = false
        balanceWarningContainer.isVisible = true
        balanceWarningTextView.text = balanceWarning.text
        balanceWarningTextView.setOnClickHandler {
            presenter.onBalanceWarningClick(balanceWarning)
        }
    }

    override fun onFinishInflate() {
        // Chart dependencies are supplied before the base onFinishInflate runs; keep this order
        // when changing the method.
        setChartDependencies(DependencyHolder(this))
        super.onFinishInflate()

        placeholderView.text =
            context.getString(R.string.privoria_strategy_chart_placeholder)
    }

    fun setContract(contract: StrategyContractEntity) {
        val currentPresenter = presenter

        // Comparison uses equals, so passing an equal contract again skips reloading the chart but
        // still refreshes cost and status below.
        if (currentPresenter.contract != contract) {
            currentPresenter.contract = contract
            currentPresenter.loadChart()
        }

        currencySymbol = contract.cost.currency().symbol

        costTextView.text = contract.cost.formatMoneyAmount()

        // Same priority as in showChart, minus the point-count check, because no chart data is
        // known here; an active contract without a warning shows all-period profit until chart
        // data arrives.
        val balanceWarning = contract.messages.firstOrNull {
            MessageTips.MessageType.BALANCE_WARNING == it.type
        }
        when {
            balanceWarning != null -> showBalanceWarning(balanceWarning)
            !contract.isActive -> {
                balanceWarningContainer.isVisible = false
                profitabilityView.isVisible = false
                closedLabelView.isVisible = true
            }
            else -> {
                showAllPeriodProfit(contract)
            }
        }
    }
}
