package zennelio.items

import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2

/**
 * Delegate for the trades title. It supplies an inflater but matches no item.
 */
class HistoryDetailsTradesTitleDelegate : DelegateAdapter2() {

    val inflater = HistoryDetailsTradesTitleInflater.instance

    /**
     * Returns false for every item.
     */
    override fun isForViewType(item: ItemType) = false

    override fun createInflater() = inflater

}
