/*
 * Binds a NamedValue item into the named-value row by copying its name and value into the two text
 * views built by HistoryDetailsNamedValueInflater.
 */
package zennelio.items

import alrazo.cellbinding.NamedValueBinding
import adapter.sticky.NamedValue
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class HistoryDetailsNamedValueDelegate : ViewBindingDelegateAdapter() {

    override val inflater = HistoryDetailsNamedValueInflater.instance

    override fun isForViewType(item: ItemType) = item is NamedValue

    override fun bindingInflater() = inflater

    /**
     * Both casts throw ClassCastException for an item or binding of another type.
     */
    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        item as NamedValue
        val binding = holder.binding as NamedValueBinding
        binding.nameView.text = item.name
        binding.valueView.text = item.value
    }

}
