/*
 * Adapter row data carrying a single title text string.
 */
package adapter.sticky

import ru.telvoro.compositeadapter.DelegateAdapter

data class TitleItem(
    val text: String
) : DelegateAdapter.ItemType
