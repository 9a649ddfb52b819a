/*
 * Title row data; backgroundColorRes is optional and defaults to null.
 */
package ui.cells

import ru.telvoro.compositeadapter.DelegateAdapter

data class TitleItem(
    val title: String,
    val backgroundColorRes: Int? = null
) : DelegateAdapter.ItemType
