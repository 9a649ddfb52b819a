/*
 * Adapter item pairing a title and money string with chart stack entries.
 */
package app.model2

import ru.telvoro.compositeadapter.DelegateAdapter
import ui.stack.StackItem

data class DonutChartItem(
    val title: String,
    val money: String,
    val stacks: List<StackItem>
) : DelegateAdapter.ItemType
