/*
 * Adapter row data holding a title and a description text.
 */
package adapter.sticky

import ru.telvoro.compositeadapter.DelegateAdapter

data class HistoryEmptyItem(
    val title: String,
    val description: String
) : DelegateAdapter.ItemType
