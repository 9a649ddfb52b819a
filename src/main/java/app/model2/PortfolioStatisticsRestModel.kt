/*
 * Adapter row with title, percent, display value, position and a show-button flag.
 */
package app.model2

import ru.telvoro.compositeadapter.DelegateAdapter

data class PortfolioStatisticsRestModel(
    val title: String,
    val percent: Float,
    val valueString: String,
    val position: Position,
    val showButton: Boolean
) : DelegateAdapter.ItemType
