package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter

/** One rate row of a savings product: the period and the rate (number) that applies in it. */
data class RatesType(
    val period: String,
    val number: String,
) : DelegateAdapter.ItemType
