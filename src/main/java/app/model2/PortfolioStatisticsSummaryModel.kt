package app.model2

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Same fields as DonutChartItem but a distinct type for adapter matching.
 */
data class PortfolioStatisticsSummaryModel(
    val title: String,
    val money: String,
    val stacks: List<StackItemData>
) : DelegateAdapter.ItemType
