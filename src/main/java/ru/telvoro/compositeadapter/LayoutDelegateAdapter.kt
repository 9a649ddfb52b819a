/*
 * Base for delegates that inflate a layout resource into a ContainerViewHolder. Its
 * DelegateAdapter methods are final: each casts the holder and forwards it to an overridable hook,
 * and diff equality goes to two abstract checks.
 */
package ru.telvoro.compositeadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import resourceids.ContainerViewHolder

abstract class LayoutDelegateAdapter : DelegateAdapter {

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    /**
     * The cast holds because CompositeAdapter routes a holder only to the delegate whose index
     * produced its view type, and this delegate creates only ContainerViewHolders.
     */
    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ContainerViewHolder).onRecycled()
    }

    final override fun areItemsTheSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        return checkItemsSame(oldItem, newItem)
    }

    protected abstract fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean

    final override fun bindWithPayloads(holder: RecyclerView.ViewHolder, item: DelegateAdapter.ItemType, payloads: MutableList<Any>) {
        (holder as ContainerViewHolder).bindItemWithPayloads(item, payloads)
    }

    /**
     * The default ignores the payloads and does not fall back to bindItem.
     */
    open fun ContainerViewHolder.bindItemWithPayloads(
        entity: DelegateAdapter.ItemType,
        payloads: MutableList<Any>
    ) {

    }

    /**
     * This delegate yields no payload, so changes found by DiffUtil reach bindItem through a full
     * bind, and bindItemWithPayloads runs only for payloads sent some other way.
     */
    final override fun getChangePayload(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Any? {
        return null
    }

    final override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; onViewCreated runs once
        // per new holder, before its first bind.
        return ContainerViewHolder(
            LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false),
        ).also { it.onViewCreated() }
    }

    final override fun areContentsTheSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        return checkContentsSame(oldItem, newItem)
    }

    protected abstract fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean

    final override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: DelegateAdapter.ItemType) {
        (holder as ContainerViewHolder).bindItem(item)
    }

    open fun ContainerViewHolder.onViewCreated() {
    }

    protected open fun ContainerViewHolder.bindItem(
        entity: DelegateAdapter.ItemType
    ) {
    }

    protected open fun ContainerViewHolder.onRecycled() {
    }
}
