package ui.textitem

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Space

/**
 * Wraps a Space widget and passes the widget's id to LabeledItemType.
 */
data class SpacerItem(val widget: Space) : LabeledItemType(widget.id)
