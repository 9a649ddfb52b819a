package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * The conditions cell of a savings product: the deposit insurance note and the link to its
 * tariffs, each left out when null.
 */
data class TariffItemType(
    val insuredTitle: String?,
    val tariffsUrl: String?,
) : DelegateAdapter.ItemType
