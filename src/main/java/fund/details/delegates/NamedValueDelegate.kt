/*
 * Binds NamedValueItem rows: the singleton NamedValueInflater builds a NamedValueBinding, and
 * bindItem copies the item's title and value into its two text views.
 */
package fund.details.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.calvanor.NamedValueItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import viewbinding2.NamedValueBinding

/**
 * Делегат для данных фонда
 */
internal class NamedValueDelegate : ViewBindingDelegateAdapter() {
    override val inflater = NamedValueInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is NamedValueItem
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> NamedValueBinding = inflater

    override fun bindItem(viewHolder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // Throws ClassCastException if an item that isForViewType rejected reaches here.
        item as NamedValueItem
        (viewHolder.binding as NamedValueBinding).apply {
            // Both fields are overwritten on every bind, so a recycled row keeps no stale text.
            name.text = item.title
            value.text = item.value
        }
    }
}
