/*
 * Delegate that shows SkeletonItem entries using the skeleton binding. With no bind override, each
 * placeholder row displays the inflated layout as is.
 */
package brinenor.adapter

import adapter.sticky.SkeletonItem
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsSkeletonBinding
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class BrineNorSkeletonDelegate :
        DelegateAdapter2<DelegateAdapter.ItemType, BrinenorItemHistoryDetailsSkeletonBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is SkeletonItem
    }

    override fun bindingInflater() = BrineNorSkeletonBindingInflater

}
