/*
 * Pairs HistoryDetailsTradeInflater with a type check that returns false for every item and a
 * bindItem that never binds.
 */
package zennelio.items

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class HistoryDetailsTradeDelegate : ViewBindingDelegateAdapter() {

    override val inflater = HistoryDetailsTradeInflater.instance

    override fun isForViewType(item: ItemType) = false

    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        // this delegate accepts no item type, so every bind call fails
        if (item != null) throw ClassCastException()
        // A null item reaches this line and throws NullPointerException with the message entity;
        // any non-null item throws ClassCastException above.
        throw NullPointerException("entity")
    }

}
