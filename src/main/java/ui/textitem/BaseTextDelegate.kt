package ui.textitem

import androidx.viewbinding.ViewBinding
import ru.telvoro.compositeadapter.DelegateAdapter2

/**
 * Typed form of TextItemDiffCallback for delegates whose items carry a label: items are the same
 * when equal, and their contents when the labels match.
 */
abstract class BaseTextDelegate<T : LabeledItemType, VB : ViewBinding> : DelegateAdapter2<T, VB>() {

    override fun checkItemsSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun checkContentsSame(oldItem: T, newItem: T): Boolean = oldItem.label == newItem.label
}
