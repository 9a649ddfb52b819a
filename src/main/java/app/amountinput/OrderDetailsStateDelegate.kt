/*
 * Delegate adapter for every ClassEqualityItemType item: it inflates the state view through
 * OrderDetailsStateInflater and on each bind passes the whole item to secondaryView.setState; no
 * diff checks are overridden.
 */
package app.amountinput

import app.broker.bindings.OrderDetailsStatePairBinding
import app.adapter.item.ClassEqualityItemType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class OrderDetailsStateDelegate : ViewBindingDelegateAdapter() {
    override val inflater = OrderDetailsStateInflater

    override fun isForViewType(item: ItemType) = item is ClassEqualityItemType

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        item as ClassEqualityItemType
        with(holder.binding as OrderDetailsStatePairBinding) { secondaryView.setState(item) }
    }
}
