package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Информация о выбранном состоянии графика
 */
data class QuoteDetailsChartElementInfoItem(
    val title: CharSequence,
    val desc: String
) : DelegateAdapter.ItemType
