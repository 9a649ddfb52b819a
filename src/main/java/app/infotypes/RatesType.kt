package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * One row of the rates section: the rate and the period it applies to.
 */
data class RatesType(
    val period: String,
    val rate: String,
) : DelegateAdapter.ItemType
