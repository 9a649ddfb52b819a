/*
 * Supplies DiffUtil comparisons for mixed item types by letting the delegate that handles both
 * items decide.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

class DelegateItemDiffCallback(private val adapters: List<DelegateAdapter>) :
    DiffUtil.ItemCallback<ItemType>() {

    /**
     * Uses the first delegate accepting both items; if none does, as when old and new differ in
     * type, it returns false so DiffUtil treats them as different items.
     */
    override fun areItemsTheSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return adapters.firstOrNull {
            it.isForViewType(oldItem) && it.isForViewType(
                newItem,
            )
        }
            ?.areItemsTheSame(oldItem, newItem) ?: false
    }

    override fun areContentsTheSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return adapters.firstOrNull {
            it.isForViewType(oldItem) && it.isForViewType(
                newItem,
            )
        }
            ?.areContentsTheSame(oldItem, newItem) ?: false
    }
}
