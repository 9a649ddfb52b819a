/*
 * Shows ValueWithDescription items as a description and a value in a composite list, using a
 * binding built by ValueWithDescriptionInflater. The class is internal, so only its own module can
 * register it.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.items2.ValueWithDescription
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsValueWithDescriptionBinding

internal class ValueWithDescriptionDelegate: ViewBindingDelegateAdapter() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcapitalcommonItemUbsValueWithDescriptionBinding =
            ValueWithDescriptionInflater

    override fun isForViewType(item: ItemType): Boolean  = item is ValueWithDescription

    /**
     * Relies on ValueWithDescription.equals; without an override this is identity, the same as
     * checkContentsSame.
     */
    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return oldItem == newItem
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val data = item as ValueWithDescription
        with(holder.binding as RcapitalcommonItemUbsValueWithDescriptionBinding) {
            // Both texts are rewritten on every bind, so a recycled holder keeps nothing from its
            // previous item.
            ubsDescriptionTextView.text = data.description
            ubsValueTextView.text = data.value
        }
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean = oldItem === newItem
}
