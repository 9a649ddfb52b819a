/*
 * Binds StepTitleItem entries of a composite list: the delegate claims only that item type,
 * inflates views through the shared StepTitleInflater instance, and puts each item's title into
 * the binding's value view.
 */
package app.certificate.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindings2.AmountTextBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class StepTitleDelegate : ViewBindingDelegateAdapter() {

    override val inflater = StepTitleInflater.INSTANCE

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is StepTitleItem

    @Suppress("UNCHECKED_CAST")
    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // Any other item type throws ClassCastException here, so binding depends on isForViewType
        // having matched first.
        val itemCasted = item as StepTitleItem
        (holder.binding as AmountTextBinding).valueView.text = itemCasted.title
    }
}
