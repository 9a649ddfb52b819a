/*
 * Adapter row data with a title and description, kept as a type separate from HistoryEmptyItem.
 */
package adapter.sticky

import ru.telvoro.compositeadapter.DelegateAdapter

data class HistoryForSecurityEmptyItem(
    val title: String,
    val description: String
) : DelegateAdapter.ItemType
