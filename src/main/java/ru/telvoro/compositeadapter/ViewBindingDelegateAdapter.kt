/*
 * Turns a ViewBinding inflater into holders for CompositeAdapter; unlike the layout-based base,
 * every diff and binding hook has a default, so a subclass overrides only what it needs.
 */
package ru.telvoro.compositeadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base for delegates whose views come from a ViewBinding inflater. Its DelegateAdapter methods are
 * final and forward to overridable hooks that take the BindingViewHolder.
 */
abstract class ViewBindingDelegateAdapter : DelegateAdapter {

    /**
     * holder.item is set only by BindingViewHolder.bind, which bindViewHolder here does not call,
     * so this reads null unless a subclass calls bind itself.
     */
    val BindingViewHolder<*>.boundItem: DelegateAdapter.ItemType?
        get() = item

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The cast holds because this delegate creates only BindingViewHolders and
        // CompositeAdapter routes holders by the view type it assigned.
        onRecycled(holder as BindingViewHolder<*>)
    }

    final override fun areItemsTheSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        return checkItemsSame(oldItem, newItem)
    }

    final override fun bindWithPayloads(holder: RecyclerView.ViewHolder, item: DelegateAdapter.ItemType, payloads: MutableList<Any>) {
        bindItemWithPayloads(holder as BindingViewHolder<*>, item, payloads)
    }

    final override fun getChangePayload(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Any? {
        return createChangePayload(oldItem, newItem)
    }


    final override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = bindingInflater()
            .invoke(LayoutInflater.from(parent.context), parent, false)

        // onViewCreated runs once per created holder, before any bind, so one-time setup such as
        // click listeners belongs there.
        return BindingViewHolder(binding).also { onViewCreated(it) }
    }

    /**
     * A subclass gives either inflater or bindingInflater(); each defaults to the other. The parent
     * is never null here, so inflaters that take a nullable parent fit as well.
     */
    protected open fun bindingInflater(): (layoutInflater: LayoutInflater,
                                              container: ViewGroup,
                                              attachToRoot: Boolean) -> ViewBinding = inflater

    protected open val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
        get() = bindingInflater()

    final override fun areContentsTheSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        return checkContentsSame(oldItem, newItem)
    }

    /**
     * The default false makes every pair look unrelated: passing the same three items to setItems
     * again dispatches three removals and three insertions instead of no change.
     */
    protected open fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean = false

    /**
     * The default false means items matched by checkItemsSame always count as changed and are
     * rebound.
     */
    protected open fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean = false

    /**
     * Null means a changed item gets a full bindItem rather than bindItemWithPayloads.
     */
    protected open fun createChangePayload(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Any? = null

    final override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: DelegateAdapter.ItemType) {
        bindItem(holder as BindingViewHolder<*>, item)
    }

    open fun onViewCreated(holder: BindingViewHolder<*>) {}

    protected open fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {}

    protected open fun bindItemWithPayloads(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType, payloads: List<Any>) {}

    protected open fun onRecycled(holder: BindingViewHolder<*>) {}
}
