/*
 * ViewHolder that keeps a ViewBinding, exposes its root's context, remembers the last item passed
 * to bind and wires root clicks to a no-argument callback through setOnClickHandler.
 */
package ru.telvoro.compositeadapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.telvoro.uiext.setOnClickHandler

class BindingViewHolder<out VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    var item: DelegateAdapter.ItemType? = null
        set(value) {
            field = value
        }

    fun bind(item: DelegateAdapter.ItemType) {
        this.item = item
    }

    val context: Context
        get() = binding.root.context

    fun setClickListener(onClick: () -> Unit) {
        binding.root.setOnClickHandler { onClick() }
    }
}
