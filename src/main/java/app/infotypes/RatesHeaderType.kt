package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Header of the rates section: its title and the description under it.
 */
data class RatesHeaderType(
    val ratesHeader: String,
    val ratesSubtitle: String,
) : DelegateAdapter.ItemType
