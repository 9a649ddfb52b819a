/*
 * Adapter delegate for IxtaRioErrorItem that inflates with ErrorItemInflater and binds nothing per
 * item. It wires the status button to onRefreshClick once, when the holder's view is created.
 */
package ixtario.adapters

import app.binding9.StatusPairBinding
import ru.telvoro.ixtario.presentation.model.IxtaRioErrorItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class ErrorItemDelegate(
    internal val onRefreshClick: () -> Unit
) : ViewBindingDelegateAdapter() {

    private val viewInflater = ErrorItemInflater.instance

    override fun isForViewType(itemType: DelegateAdapter.ItemType): Boolean =
        itemType is IxtaRioErrorItem

    override fun bindingInflater() = viewInflater

    override fun bindItem(holder: BindingViewHolder<*>, itemType: DelegateAdapter.ItemType) {
        // The item carries no data used here, so the cast only asserts the type.
        itemType as IxtaRioErrorItem

    }

    /**
     * The click handler does not depend on the item, so it is set once per holder here instead of
     * on every bind.
     */
    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val statusPairBinding = holder.binding as StatusPairBinding
        statusPairBinding.statusReturned.setOnButtonClickListener { onRefreshClick() }
    }
}
