/*
 * Adapter delegate that accepts only GroupTitleShimmerItem entries and builds their views through
 * GroupTitleShimmerInflater's binding inflate function.
 */
package app.dalrarel.shimmer

import app.dalrarel.items.GroupTitleShimmerItem
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class GroupTitleShimmerDelegate : ViewBindingDelegateAdapter() {
    override val inflater = GroupTitleShimmerInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is GroupTitleShimmerItem
}
