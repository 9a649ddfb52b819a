/*
 * Renders SecurityDescription items as a single text view. The row's root view is itself the text
 * view, so bindItem only copies item.text into it.
 */
package dalrarel.items

import app.dalrarel.items.SecurityDescription
import app.ui.binding2.TextBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class SecurityDescriptionAdapter : ViewBindingDelegateAdapter() {

    override val inflater = SecurityDescriptionInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is SecurityDescription
    }

    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // Throws ClassCastException for other item types; isForViewType must have matched first.
        item as SecurityDescription
        val binding = holder.binding as TextBinding
        binding.rootView.text = item.text
    }
}
