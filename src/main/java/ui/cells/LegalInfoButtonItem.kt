/*
 * Item for the legal-info button row; a null backgroundColorRes means no background color is
 * applied on bind.
 */
package ui.cells

import ru.telvoro.compositeadapter.DelegateAdapter

data class LegalInfoButtonItem(
    val backgroundColorRes: Int?,
) : DelegateAdapter.ItemType
