/*
 * Wraps a NumberedList widget as a list item, passing its id to LabeledItemType.
 */
package ui.textitem

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.NumberedList

data class NumberedListItem(
    val numberedList: NumberedList,
) : LabeledItemType(numberedList.id)
