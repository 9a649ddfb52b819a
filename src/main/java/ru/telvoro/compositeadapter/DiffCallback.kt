/*
 * Feeds DiffUtil by passing every comparison to the first adapter that claims both the old and the
 * new item. When no adapter claims both, as with an item whose type changed, areItemsTheSame is
 * false, so DiffUtil reports a removal plus an insertion rather than a change.
 */
package ru.telvoro.compositeadapter

import androidx.recyclerview.widget.DiffUtil

internal class DiffCallback(
    private val adapters: List<DelegateAdapter>,
    private val oldList: List<DelegateAdapter.ItemType>,
    private val newList: List<DelegateAdapter.ItemType>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return adapters.firstOrNull {
            it.isForViewType(oldItem) && it.isForViewType(newItem)
        }?.areItemsTheSame(oldItem, newItem) ?: false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return adapters.firstOrNull {
            it.isForViewType(oldItem)  && it.isForViewType(newItem)
        }?.areContentsTheSame(oldItem, newItem) ?: false
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // A null payload makes RecyclerView rebind that item without payloads.
        return adapters.firstOrNull {
            it.isForViewType(oldItem) && it.isForViewType(newItem)
        }?.getChangePayload(oldItem, newItem)
    }
}
