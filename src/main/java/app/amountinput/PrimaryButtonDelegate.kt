/*
 * Delegate adapter for OrderCreatePrimaryButtonItem rows: each bind copies the text, enabled and
 * loading state to the button and the disclaimer to its text view, then calls
 * FeatureHelpers.setVisibilityByText on that view.
 */
package app.amountinput

import app.brinenor.ui2.OrderCreateAdapterProvider
import app.broker.bindings.PrimaryButtonBinding
import app.common5.FeatureHelpers
import app.items.OrderCreatePrimaryButtonItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.setOnClickHandler

class PrimaryButtonDelegate(
    val onClick: OrderCreateAdapterProvider
) : ViewBindingDelegateAdapter() {
    override val inflater = PrimaryButtonInflater

    override fun isForViewType(item: ItemType) = item is OrderCreatePrimaryButtonItem

    override fun checkItemsSame(old: ItemType, new: ItemType) = old == new

    /**
     * Contents always count as same; since checkItemsSame needs full equality, a changed field
     * already makes old and new differ as items.
     */
    override fun checkContentsSame(old: ItemType, new: ItemType) = true

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        item as OrderCreatePrimaryButtonItem
        with(holder.binding as PrimaryButtonBinding) {
            button.title = item.buttonText
            button.isEnabled = item.isEnabled
            button.isLoading = item.isLoading
            disclaimerText.text = item.disclaimerText
            FeatureHelpers.setVisibilityByText(disclaimerText)
        }
    }

    /**
     * Set once per created view, the handler calls onCreateOrderClick without reading the bound
     * item.
     */
    override fun onViewCreated(holder: BindingViewHolder<*>) {
        with(holder.binding as PrimaryButtonBinding) {
            button.setOnClickHandler({ onClick.onCreateOrderClick() })
        }
    }
}
