/*
 * Registers SkeletonItem rows with HistoryDetailsSkeletonInflater; isForViewType accepts only
 * SkeletonItem, and there is no per-item binding step.
 */
package zennelio.items2

import adapter.sticky.SkeletonItem
import bindings.ConstraintBinding
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class HistoryDetailsSkeletonDelegate : DelegateAdapter2<SkeletonItem, ConstraintBinding>() {

    override val inflater = HistoryDetailsSkeletonInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is SkeletonItem
}
