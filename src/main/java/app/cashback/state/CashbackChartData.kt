/*
 * Filled variant of CashbackChartState: a formatted total, the bar items and whether the cashback
 * suggestion is shown.
 */
package app.cashback.state

import ru.telvoro.melrinex.presentation.state.CashbackChartState

data class CashbackChartData(
    val totalCashback: String,
    val chartItems: List<ChartItem>,
    val isCashbackSuggestionShown: Boolean,
) : CashbackChartState {
    /**
     * Prints as ChartData(...), with each ChartItem in its default data-class form.
     */
    override fun toString(): String =
        "ChartData(totalCashback=$totalCashback, chartItems=$chartItems, " +
            "isCashbackSuggestionShown=$isCashbackSuggestionShown)"
}
