/*
 * Binds VariantTitleItem entries of a composite list: the delegate accepts only that item type,
 * inflates through the shared VariantTitleInflater instance, and writes each item's title into the
 * binding's detail view.
 */
package app.certificate.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindings2.DetailTextBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class VariantTitleDelegate : ViewBindingDelegateAdapter() {

    override val inflater = VariantTitleInflater.INSTANCE

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is VariantTitleItem

    @Suppress("UNCHECKED_CAST")
    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // Other item types throw ClassCastException here, so this relies on isForViewType having
        // accepted the item.
        val itemCasted = item as VariantTitleItem
        (holder.binding as DetailTextBinding).detailView.text = itemCasted.title
    }
}
