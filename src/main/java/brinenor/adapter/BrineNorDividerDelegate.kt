/*
 * Delegate that renders DividerItem entries with the divider binding. It overrides no bind step,
 * so each divider shows the inflated layout unchanged.
 */
package brinenor.adapter

import adapter.sticky.DividerItem
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsDividerV2Binding
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class BrineNorDividerDelegate :
        DelegateAdapter2<DelegateAdapter.ItemType, BrinenorItemHistoryDetailsDividerV2Binding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is DividerItem
    }

    override fun bindingInflater() = BrineNorDividerBindingInflater

}
