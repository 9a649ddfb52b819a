package app.calvanor

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * A row of the fund details list: a caption and its value, both already text.
 */
data class NamedValueItem(
    val title: String,
    val value: String,
) : DelegateAdapter.ItemType
