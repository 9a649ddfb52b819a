/*
 * Paging adapter whose view type for each item is the index of the first delegate in the composite
 * adapter's list that accepts it; creation, binding, and the attach, detach and recycle callbacks
 * are routed to the delegate at that index.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

class PagingDelegateAdapter(
    private val compositeAdapter: CompositeDelegateAdapter,
    diffUtilCallback: DelegateItemDiffCallback,
) :
    PagingDataAdapter<ItemType, RecyclerView.ViewHolder>(diffUtilCallback) {

    /**
     * With delegates [A, B] and an item only B accepts, this returns 1; a null placeholder or an
     * item no delegate accepts throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item != null) {
            compositeAdapter.delegates.forEachIndexed { index, adapterDelegate ->
                if (adapterDelegate.isForViewType(item)) {
                    return index
                }
            }
        }
        throw IllegalStateException(("Can`t find adapter in position " + position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Null placeholders are left unbound, so the holder keeps whatever it showed before.
        if (item != null) {
            val campositeAdapter = compositeAdapter.delegates[getItemViewType(position)]
            campositeAdapter.bindViewHolder(
                holder,
                item,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        compositeAdapter.delegates[viewType].createViewHolder(parent)

    /**
     * Calls the superclass first, then the delegate chosen by the holder's itemViewType, which
     * this class treats as a delegate index.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        compositeAdapter.delegates[holder.itemViewType].onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        compositeAdapter.delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        compositeAdapter.delegates[holder.itemViewType].onViewRecycled(holder)
    }
}
