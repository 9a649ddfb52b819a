/*
 * Binds StepDescriptionItem entries of a composite list: the delegate claims only items of that
 * type, builds their views through the shared StepDescriptionInflater instance, and writes each
 * item's description into the binding's subtitle view.
 */
package app.certificate.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindings2.TextPairBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class StepDescriptionDelegate : ViewBindingDelegateAdapter() {

    override val inflater = StepDescriptionInflater.INSTANCE

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is StepDescriptionItem

    @Suppress("UNCHECKED_CAST")
    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // Throws ClassCastException for any other item type, so this relies on items having passed
        // isForViewType first.
        val itemCasted = item as StepDescriptionItem
        (holder.binding as TextPairBinding).subtitleView.text = itemCasted.description
    }
}
