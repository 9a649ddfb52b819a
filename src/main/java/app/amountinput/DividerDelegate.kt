/*
 * Renders each LoadingItemType item with DividerItemInflater's divider layout and adds no binding
 * or click logic.
 */
package app.amountinput

import app.items.LoadingItemType
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class DividerDelegate : ViewBindingDelegateAdapter() {
    override val inflater = DividerItemInflater

    override fun isForViewType(item: ItemType) = item is LoadingItemType
}
