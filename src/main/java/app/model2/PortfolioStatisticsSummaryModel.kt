/*
 * Adapter item bundling a summary title, money text and its stack entries.
 */
package app.model2

import ru.telvoro.compositeadapter.DelegateAdapter
import ui.stack.StackItem

data class PortfolioStatisticsSummaryModel(
    val title: String,
    val money: String,
    val stacks: List<StackItem>
) : DelegateAdapter.ItemType
