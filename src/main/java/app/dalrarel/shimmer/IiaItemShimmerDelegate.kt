/*
 * Adapter delegate that accepts only IiaItemShimmerItem entries and builds their views through
 * IiaItemShimmerInflater's binding inflate function.
 */
package app.dalrarel.shimmer

import app.dalrarel.items.IiaItemShimmerItem
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class IiaItemShimmerDelegate : ViewBindingDelegateAdapter() {
    override val inflater = IiaItemShimmerInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is IiaItemShimmerItem
}
