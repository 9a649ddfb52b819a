/*
 * Adapter row with selectable chart intervals and the chosen one; as a plain class it compares by
 * reference.
 */
package app.dalrarel.items

import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.compositeadapter.DelegateAdapter

class IntervalSelectorItem(
    val items: List<BrokerChartInterval>,
    val selectedItem: BrokerChartInterval,
    val isSelectable: Boolean
) : DelegateAdapter.ItemType
