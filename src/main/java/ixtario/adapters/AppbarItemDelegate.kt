/*
 * Adapter delegate that claims W8AutoAppbarItem items and inflates them with AppbarItemInflater.
 * On each bind it wires the toolbar's start button to the onBackClick callback.
 */
package ixtario.adapters

import app.binding9.ToolbarBinding
import app.fenvinia.W8AutoInfoClick
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoAppbarItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class AppbarItemDelegate(
    private val onBackClick: W8AutoInfoClick
) : ViewBindingDelegateAdapter() {

    private val viewInflater = AppbarItemInflater.instance

    override fun isForViewType(itemType: DelegateAdapter.ItemType): Boolean =
        itemType is W8AutoAppbarItem

    override fun bindingInflater() = viewInflater

    override fun bindItem(holder: BindingViewHolder<*>, itemType: DelegateAdapter.ItemType) {
        // The cast only asserts the type, because isForViewType routes W8AutoAppbarItem here and
        // nothing else. Any other type would throw.
        itemType as W8AutoAppbarItem

        val toolbarBinding = holder.binding as ToolbarBinding
        // The listener is set again on each bind and ignores the item, so every app bar row
        // triggers the same callback.
        toolbarBinding.rootView.setOnStartButtonClickListener { onBackClick.invoke() }
    }
}
