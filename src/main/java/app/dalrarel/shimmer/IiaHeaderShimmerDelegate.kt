/*
 * Adapter delegate that accepts only IiaHeaderShimmerItem entries and builds their views through
 * IiaHeaderShimmerInflater's binding inflate function.
 */
package app.dalrarel.shimmer

import app.dalrarel.items.IiaHeaderShimmerItem
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class IiaHeaderShimmerDelegate : ViewBindingDelegateAdapter() {
    override val inflater = IiaHeaderShimmerInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is IiaHeaderShimmerItem
}
