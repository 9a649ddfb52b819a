/*
 * Presents a paging list framed by a header and a footer as one RecyclerView adapter: a
 * ConcatAdapter chains the header, the PagingDataAdapter for items and the footer, and every
 * overridden adapter callback is forwarded to it. A load-state listener on the item adapter feeds
 * the prepend state to the header and the append state to the footer. The item adapter reads the
 * delegates list from this object to resolve view types, so both share one ordered delegate list.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.compositeadapter.DelegateAdapter

class CompositeDelegateAdapter(vararg delegates: DelegateAdapter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must stay declared before itemAdapter: properties initialize top to bottom, and the diff
     * callback below reads this list at construction.
     */
    val delegates = delegates.toList()
    /**
     * The lambda builds PagingRetryAction with this adapter and 0 only when invoked, not during
     * construction; the footer does the same with 1.
     */
    private val header = MixedItemsAdapter { PagingRetryAction(this, 0).invoke() }
    private val footer = MixedItemsAdapter { PagingRetryAction(this, 1).invoke() }
    val itemAdapter = PagingDelegateAdapter(this, DelegateItemDiffCallback(this.delegates))

    init {
        // Registered before any data can be submitted, so the header and footer track every
        // load-state change of the items.
        itemAdapter.addLoadStateListener { loadStates ->
            header.setLoadState(loadStates.prepend)
            footer.setLoadState(loadStates.append)
        }
    }

    internal val concatAdapter = ConcatAdapter(header, itemAdapter, footer)

    override fun findRelativeAdapterPositionIn(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        viewHolder: RecyclerView.ViewHolder,
        localPosition: Int,
    ): Int {
        return concatAdapter.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
    }

    override fun getItemCount(): Int {
        return concatAdapter.itemCount
    }

    override fun getItemId(position: Int): Long {
        return concatAdapter.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return concatAdapter.getItemViewType(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        concatAdapter.onAttachedToRecyclerView(recyclerView)
    }

    @kotlin.Suppress("MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return concatAdapter.onBindViewHolder(holder, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return concatAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        concatAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return concatAdapter.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        return concatAdapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        return concatAdapter.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        return concatAdapter.onViewRecycled(holder)
    }

    /**
     * The RecyclerView registers its observer on this wrapper, while change notifications come
     * from the ConcatAdapter; forwarding the registration is what lets item updates reach the
     * view.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        return concatAdapter.registerAdapterDataObserver(observer)
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        return concatAdapter.setHasStableIds(hasStableIds)
    }

    override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        return concatAdapter.setStateRestorationPolicy(strategy)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        return concatAdapter.unregisterAdapterDataObserver(observer)
    }
}
