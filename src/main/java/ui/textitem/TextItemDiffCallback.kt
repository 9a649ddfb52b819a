/*
 * Base adapter delegate that supplies diff checks for LabeledItemType items. Items count as the
 * same when they are equal as whole objects, and their contents count as the same when their
 * labels match.
 */
package ui.textitem

import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

abstract class TextItemDiffCallback : ViewBindingDelegateAdapter() {

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        // These casts throw ClassCastException if the adapter is given any other ItemType.
        oldItem as LabeledItemType
        newItem as LabeledItemType
        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as LabeledItemType
        newItem as LabeledItemType
        return oldItem.label == newItem.label
    }
}
