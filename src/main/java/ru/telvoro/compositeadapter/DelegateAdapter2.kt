package ru.telvoro.compositeadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Typed form of ViewBindingDelegateAdapter: T is the item class the delegate accepts in
 * isForViewType, VB the binding its inflater gives. Its DelegateAdapter methods are final and
 * forward to the same hooks, with the holder and items cast to those types.
 */
@Suppress("UNCHECKED_CAST")
abstract class DelegateAdapter2<T, VB : ViewBinding> : DelegateAdapter {

    /**
     * These casts hold because the adapters route each holder and item back to the delegate that
     * created it and accepted the item.
     */
    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onRecycled(holder as BindingViewHolder<VB>)
    }

    final override fun areItemsTheSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        return checkItemsSame(oldItem as T, newItem as T)
    }

    final override fun bindWithPayloads(holder: RecyclerView.ViewHolder, item: DelegateAdapter.ItemType, payloads: MutableList<Any>) {
        bindItemWithPayloads(holder as BindingViewHolder<VB>, item as T, payloads)
    }

    final override fun getChangePayload(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Any? {
        return createChangePayload(oldItem as T, newItem as T)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself. onViewCreated runs
     * once per holder, before any bind.
     */
    final override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = bindingInflater()
            .invoke(LayoutInflater.from(parent.context), parent, false)

        return BindingViewHolder(binding).also { onViewCreated(it) }
    }

    /**
     * A subclass gives either inflater or bindingInflater(); each defaults to the other. The parent
     * is never null here, so inflaters that take a nullable parent fit as well.
     */
    protected open fun bindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> VB = inflater

    protected open val inflater: (LayoutInflater, ViewGroup, Boolean) -> VB
        get() = bindingInflater()

    final override fun areContentsTheSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        return checkContentsSame(oldItem as T, newItem as T)
    }

    /**
     * Both checks return false by default, so DiffUtil treats every item as removed and reinserted
     * unless they are overridden.
     */
    protected open fun checkItemsSame(oldItem: T, newItem: T): Boolean = false

    protected open fun checkContentsSame(oldItem: T, newItem: T): Boolean = false

    /**
     * A null payload makes a changed item rebind in full through bindItem.
     */
    protected open fun createChangePayload(oldItem: T, newItem: T): Any? = null

    final override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: DelegateAdapter.ItemType) {
        bindItem(holder as BindingViewHolder<VB>, item as T)
    }

    open fun onViewCreated(holder: BindingViewHolder<VB>) {}

    protected open fun bindItem(holder: BindingViewHolder<VB>, item: T) {}

    /**
     * Only reached with non-empty payloads. With the empty default, such updates change nothing on
     * screen.
     */
    protected open fun bindItemWithPayloads(holder: BindingViewHolder<VB>, item: T, payloads: List<Any>) {}

    protected open fun onRecycled(holder: BindingViewHolder<VB>) {}
}
