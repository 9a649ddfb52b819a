/*
 * Picks the rounded-bottom layout for every SummaryItemType item. The view is inflated through
 * RoundedBottomInflater into a RootFrameBinding.
 */
package app.rounded.items

import app.binding7.RootFrameBinding
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class RoundedBottomDelegate : DelegateAdapter2<DelegateAdapter.ItemType, RootFrameBinding>() {

    override val inflater = RoundedBottomInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is SummaryItemType
    }
}
