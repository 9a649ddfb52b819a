/*
 * Holds a list of message strings as a single adapter item.
 */
package ui.cells

import ru.telvoro.compositeadapter.DelegateAdapter

data class TipsCarouselItem(
    val messages: List<String>,
) : DelegateAdapter.ItemType
