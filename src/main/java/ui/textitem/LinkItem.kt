/*
 * Wraps a Link widget as a list item, passing the widget's id to LabeledItemType.
 */
package ui.textitem

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Link

data class LinkItem(
    val widget: Link,
) : LabeledItemType(widget.id)
