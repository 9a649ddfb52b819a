/*
 * Contract for one view type inside CompositeAdapter: it claims items through isForViewType,
 * creates and binds holders, and answers DiffCallback's identity, content and payload questions
 * for the items it claims.
 */
package ru.telvoro.compositeadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface DelegateAdapter {

    interface ItemType

    /**
     * The recycle, detach and attach hooks are no-ops by default.
     */
    fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}

    fun areItemsTheSame(oldItem: ItemType, newItem: ItemType): Boolean

    fun bindWithPayloads(holder: RecyclerView.ViewHolder, item: ItemType, payloads: MutableList<Any>)

    fun getChangePayload(oldItem: ItemType, newItem: ItemType): Any?

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * CompositeAdapter and DiffCallback both take the first delegate whose check returns true.
     */
    fun isForViewType(item: ItemType): Boolean

    fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ItemType)

    fun areContentsTheSame(oldItem: ItemType, newItem: ItemType): Boolean
}
