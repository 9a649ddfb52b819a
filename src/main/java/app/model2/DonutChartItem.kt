package app.model2

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Data-class equality compares title, money and every stack element.
 */
data class DonutChartItem(
    val title: String,
    val money: String,
    val stacks: List<StackItemData>
) : DelegateAdapter.ItemType
