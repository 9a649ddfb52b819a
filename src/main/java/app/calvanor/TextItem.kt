package app.calvanor

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * A plain text row of the fund details list.
 */
data class TextItem(
    val text: String,
) : DelegateAdapter.ItemType
