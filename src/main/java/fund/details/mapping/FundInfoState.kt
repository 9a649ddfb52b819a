/*
 * View state carrying the ordered list of adapter rows built for display.
 */
package fund.details.mapping

import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.core.mvvm.CoreViewState

data class FundInfoState(
    val items: ArrayList<ItemType>
) : CoreViewState
