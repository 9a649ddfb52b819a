/*
 * Link row data: linkText is displayed, while url only travels to onLinkClick.
 */
package ui.cells

import ru.telvoro.compositeadapter.DelegateAdapter

data class LinkItem(
    val linkText: String,
    val url: String
) : DelegateAdapter.ItemType
