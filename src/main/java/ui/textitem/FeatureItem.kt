/*
 * Wraps a Feature widget as a list item, passing the widget's id to LabeledItemType.
 */
package ui.textitem

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Feature

data class FeatureItem(
    val widget: Feature,
) : LabeledItemType(widget.id)
