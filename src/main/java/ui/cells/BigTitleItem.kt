/*
 * Row data whose title BigTitleDelegate shows in its subtitle view.
 */
package ui.cells

import ru.telvoro.compositeadapter.DelegateAdapter

data class BigTitleItem(
    val title: String,
) : DelegateAdapter.ItemType
