package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter

/** The header cell above a savings product's rate rows: its title and subtitle. */
data class RatesHeaderType(
    val ratesHeader: String,
    val ratesSubtitle: String,
) : DelegateAdapter.ItemType
