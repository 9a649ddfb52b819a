/*
 * Registers HeaderSkeletonItem rows with HeaderSkeletonInflater; isForViewType accepts only that
 * item type, and no per-item binding step fills in data.
 */
package zennelio.items2

import adapter.sticky.HeaderSkeletonItem
import bindings.LinearOnlyBinding
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

class HeaderSkeletonDelegate : DelegateAdapter2<HeaderSkeletonItem, LinearOnlyBinding>() {

    override val inflater = HeaderSkeletonInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is HeaderSkeletonItem
}
