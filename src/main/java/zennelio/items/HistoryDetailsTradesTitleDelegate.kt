/*
 * Supplies HistoryDetailsTradesTitleInflater as its binding inflater, with a type check that
 * returns false for every item and no bindItem of its own.
 */
package zennelio.items

import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class HistoryDetailsTradesTitleDelegate : ViewBindingDelegateAdapter() {

    override val inflater = HistoryDetailsTradesTitleInflater.instance

    override fun isForViewType(item: ItemType) = false

    override fun bindingInflater() = inflater

}
