/*
 * Binds Tips items in a composite list to a view binding whose root is a tips widget.
 * isForViewType picks Tips, TipsInflater builds the binding, and bindItem copies the item's text
 * and style into it.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.items2.Tips
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsTipsBinding

class TipsDelegate : ViewBindingDelegateAdapter() {

    override val inflater = TipsInflater

    override fun isForViewType(item: ItemType): Boolean = item is Tips

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RcapitalcommonItemUbsTipsBinding = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        // Throws ClassCastException if called with anything other than a Tips.
        val data = item as Tips
        holder.bind(data)
        with(holder.binding as RcapitalcommonItemUbsTipsBinding) {
            secondTips.tipsText = data.text
            secondTips.setStyle(data.style.styleRes)
        }
    }
}
