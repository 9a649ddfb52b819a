/*
 * Stateless singleton delegate that claims IxtaRioLoadItem items and inflates them with
 * LoadItemInflater. It binds nothing, so every loading row is rendered the same way.
 */
package ixtario.adapters

import ru.telvoro.ixtario.presentation.model.IxtaRioLoadItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal object LoadItemDelegate : ViewBindingDelegateAdapter() {

    private val viewInflater = LoadItemInflater.instance

    override fun isForViewType(itemType: DelegateAdapter.ItemType): Boolean =
        itemType is IxtaRioLoadItem

    override fun bindingInflater() = viewInflater

    override fun bindItem(holder: BindingViewHolder<*>, itemType: DelegateAdapter.ItemType) {
        // The item has no data to show, so the cast only asserts the type.
        itemType as IxtaRioLoadItem

    }
}
