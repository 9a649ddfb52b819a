/*
 * Adapter delegate for date separator rows. It claims only DateSeparatorItem, inflates through
 * DateSeparatorInflater and writes the item's text into the binding's secondText on bind.
 */
package app.operations3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import viewbinding2.TextPairBinding

class DateSeparatorAdapterDelegate : ViewBindingDelegateAdapter() {

    override val inflater = DateSeparatorInflater

    override fun isForViewType(item: ItemType): Boolean {
        return item is DateSeparatorItem
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        return inflater
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        // Both casts rely on the adapter sending only items accepted by isForViewType, with
        // holders built by this delegate's inflater; anything else throws ClassCastException.
        val separatorItem = item as DateSeparatorItem
        val binding = holder.binding as TextPairBinding
        binding.secondText.text = separatorItem.text
    }
}
