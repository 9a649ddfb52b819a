/*
 * Adapter row for a bond's main details, where every value is a nullable String.
 */
package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

internal data class BondDetailsSimpleMainItem(
    val profitPercent: String?,
    val lotCost: String?,
    val maturityDate: String?,
    val iconUrl: String?
) : DelegateAdapter.ItemType
