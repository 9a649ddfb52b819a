/*
 * Adapter row data carrying a single subtitle text string.
 */
package adapter.sticky

import ru.telvoro.compositeadapter.DelegateAdapter

data class SubtitleItem(
    val text: String
) : DelegateAdapter.ItemType
