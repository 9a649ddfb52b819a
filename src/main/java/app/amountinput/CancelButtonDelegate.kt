/*
 * Delegate adapter that inflates the cancel-button row through CancelButtonInflater and claims
 * every DividerItemType item.
 */
package app.amountinput

import app.broker.bindings.DualLinearBinding
import app.brinenor.ui2.OrderDetailsAdapterProvider
import app.common5.bindScaledClickWithUi
import app.items.DividerItemType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class CancelButtonDelegate(
    val onClick: OrderDetailsAdapterProvider
) : ViewBindingDelegateAdapter() {
    override val inflater = CancelButtonInflater

    override fun isForViewType(item: ItemType) = item is DividerItemType

    /**
     * The click handler is set once when the view holder is created, not on each bind, and
     * forwards taps to onClick.onCancelOrderClick.
     */
    override fun onViewCreated(holder: BindingViewHolder<*>) {
        with(holder.binding as DualLinearBinding) {
            panel.bindScaledClickWithUi { onClick.onCancelOrderClick() }
        }
    }
}
