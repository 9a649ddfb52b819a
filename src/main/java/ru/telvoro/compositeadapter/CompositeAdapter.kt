/*
 * RecyclerView adapter that hands each item to one of a fixed list of delegates. A delegate's
 * index in that list is the view type, and that index picks the delegate for creating, binding,
 * detaching and recycling holders. setItems swaps the item list and lets DiffCallback, built on
 * the same delegates, compute and dispatch the changes.
 */
package ru.telvoro.compositeadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class CompositeAdapter(vararg delegates: DelegateAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val delegateAdaperList: ArrayList<DelegateAdapter> = ArrayList()
    val items: ArrayList<DelegateAdapter.ItemType> = ArrayList()

    init {
        delegateAdaperList.addAll(delegates.filterNotNull())
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Linear scan in which the first delegate that claims the item wins, so the order of the
     * constructor arguments matters. Example: with delegates [A, B] where both accept an item, the
     * view type is 0; if only B accepts it, it is 1; if none does, this throws.
     */
    override fun getItemViewType(position: Int): Int {
        delegateAdaperList.forEachIndexed { index, adapter ->
            if (adapter.isForViewType(items[position])) {
                return index
            }
        }

        throw IllegalStateException("Can`t get viewType for position $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Re-derives the view type instead of reading holder.itemViewType; both agree because
        // RecyclerView binds a position only to a holder created for the type this same scan
        // returned.
        delegateAdaperList[getItemViewType(position)].bindViewHolder(holder, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegateAdaperList[viewType].createViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only resolves the delegate; no attach callback is forwarded to it.
        delegateAdaperList[holder.itemViewType]
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        delegateAdaperList[holder.itemViewType].onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        delegateAdaperList[holder.itemViewType].onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, which RecyclerView also sends when DiffCallback
        // yields a null change payload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            delegateAdaperList[getItemViewType(position)].bindWithPayloads(holder, items[position], payloads)
        }
    }

    fun setItems(objects: List<DelegateAdapter.ItemType>) {
        // The old items are copied before clearing, since the diff must compare against the
        // previous contents; calculateDiff then runs on the calling thread.
        val elementMeta = DiffCallback(delegateAdaperList.toList(), oldList = items.toList(), newList = objects)
        items.clear()
        items.addAll(objects)
        val diffResult = DiffUtil.calculateDiff(elementMeta)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }
}
