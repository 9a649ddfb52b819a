/*
 * Pairs a Button widget with its display state, passing the widget's id to LabeledItemType.
 */
package ui.textitem

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button

data class ButtonItem(
    val widget: Button,
    val state: ButtonState,
) : LabeledItemType(widget.id)
